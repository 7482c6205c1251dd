/*
 * No-op run when the home tab's interstitial ad closes.
 */
package com.valsaria.jianpan.module.main

/**
 * 插页广告回调
 */
object HomeAdCallback : () -> Unit {
    override fun invoke() {
    }
}
