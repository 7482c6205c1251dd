/*
 * No-op run when the mine tab's interstitial ad closes.
 */
package com.valsaria.jianpan.module.main

object MineAdCallback : () -> Unit {
    override fun invoke() {
    }
}
