package com.valsaria.jianpan.module.main

import android.widget.TabHost
import com.ahzy.common.topon.AdHelper

class MainTabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {
        // Cases compare against tab ids built from indexes in MainActivity, so order must match
        // tabClasses.
        when (tabId) {
            MainActivity.DEFAULT_INDEX.toString() -> {
                //主页
                val callback = HomeAdCallback
                // Every tab change, including the first selection, requests an interstitial; the
                // callback runs when it closes.
                AdHelper.showInterstitialAd(activity, "YOUR_APP_ID", "interstitial_ad_home", onClose = callback)
            }
            1.toString() -> {
                //类型
                val callback = TypeAdCallback
                AdHelper.showInterstitialAd(activity, "YOUR_APP_ID", "interstitial_ad_type", onClose = callback)
            }
            2.toString() -> {
                //自定义文件
                val callback = FileAdCallback
                AdHelper.showInterstitialAd(activity, "YOUR_APP_ID", "interstitial_ad_file", onClose = callback)
            }
            3.toString() -> {
                //我的
                val callback = MineAdCallback
                AdHelper.showInterstitialAd(activity, "YOUR_APP_ID", "interstitial_ad_mine", onClose = callback)
            }
            else -> {}
        }
    }
}
