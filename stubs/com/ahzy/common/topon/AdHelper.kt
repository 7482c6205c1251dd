// Stands in for com.ahzy.common.topon.AdHelper (ahzy common library, TopOn ads): the ad SDK is not here, so no
// interstitial shows and onClose runs at once.
package com.ahzy.common.topon

import android.app.Activity

object AdHelper {

    fun showInterstitialAd(activity: Activity, adId: String, switchKey: String, onClose: () -> Unit = {}, widthDp: Int = 0) {
        onClose()
    }
}
