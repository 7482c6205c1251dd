// Stands in for com.ahzy.topon.module.nativee.NativeAdHelper2 (ahzy TopOn ads library): the ad SDK is not here, so
// loadAd leaves the container empty.
package com.ahzy.topon.module.nativee

import android.app.Activity
import android.view.ViewGroup

class NativeAdHelper2(activity: Activity) {

    fun loadAd(adUnitId: String, container: ViewGroup) {}
}
