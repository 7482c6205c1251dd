package com.valsaria.jianpan.module.main

object MineAdCallback : kotlin.Function0<kotlin.Unit> {
    /**
     * Intentionally empty; nothing happens after the mine ad closes.
     */
    override fun invoke() {
    }
}
