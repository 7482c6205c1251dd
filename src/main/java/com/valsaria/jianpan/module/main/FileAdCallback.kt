/*
 * No-op run when the file tab's interstitial ad closes.
 */
package com.valsaria.jianpan.module.main

object FileAdCallback : () -> Unit {
    override fun invoke() {
    }
}
