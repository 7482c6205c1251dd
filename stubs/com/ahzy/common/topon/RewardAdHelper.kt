// Stands in for com.ahzy.common.topon.RewardAdHelper (ahzy common library, TopOn ads): the ad SDK is not here, so
// no reward ad shows and the callback hears "not rewarded" unless a test sets rewarded.
package com.ahzy.common.topon

import android.app.Activity

object RewardAdHelper {

    var rewarded = false

    fun showRewardAd(activity: Activity, switchKey: String, onResult: (rewarded: Boolean) -> Unit) {
        onResult(rewarded)
    }
}
