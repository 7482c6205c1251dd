package com.valsaria.jianpan.module.main

object FileAdCallback : kotlin.Function0<kotlin.Unit> {
    /**
     * Intentionally empty; nothing happens after the file ad closes.
     */
    override fun invoke() {
    }
}
