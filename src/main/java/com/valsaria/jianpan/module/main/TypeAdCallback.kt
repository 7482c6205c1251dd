/*
 * No-op run when the type tab's interstitial ad closes.
 */
package com.valsaria.jianpan.module.main

object TypeAdCallback : () -> Unit {
    override fun invoke() {
    }
}
