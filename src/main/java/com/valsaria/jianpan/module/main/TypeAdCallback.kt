package com.valsaria.jianpan.module.main

object TypeAdCallback : kotlin.Function0<kotlin.Unit> {
    /**
     * Intentionally empty; nothing happens after the type ad closes.
     */
    override fun invoke() {
    }
}
