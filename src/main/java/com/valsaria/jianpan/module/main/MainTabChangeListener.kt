/*
 * Maps tab ids, the index strings MainActivity assigns, to interstitial ad placements: each of the
 * four tabs requests its own placement through AdHelper with a no-op close callback, and any other
 * id is ignored.
 */
package com.valsaria.jianpan.module.main

import android.widget.TabHost
import com.ahzy.common.topon.AdHelper

class MainTabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {
        // Ids 0 to 3 follow the tabClasses order in MainTabHelper: home, type, file, mine.
        when (tabId) {
            MainActivity.DEFAULT_INDEX.toString() -> {
                //主页
                // Every tab change, including the first selection, requests an interstitial; the
                // callback runs when it closes.
                AdHelper.showInterstitialAd(activity, "YOUR_APP_ID", "interstitial_ad_home", onClose = HomeAdCallback)
            }
            1.toString() -> {
                //类型
                AdHelper.showInterstitialAd(activity, "YOUR_APP_ID", "interstitial_ad_type", onClose = TypeAdCallback)
            }
            2.toString() -> {
                //自定义文件
                AdHelper.showInterstitialAd(activity, "YOUR_APP_ID", "interstitial_ad_file", onClose = FileAdCallback)
            }
            3.toString() -> {
                //我的
                AdHelper.showInterstitialAd(activity, "YOUR_APP_ID", "interstitial_ad_mine", onClose = MineAdCallback)
            }
            else -> {}
        }
    }
}
