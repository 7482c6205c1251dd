// Stands in for com.ahzy.common.module.AhzySplashActivity (ahzy common library): shows getLayoutId(), loads no ads
// (the ad SDK is not here) and after a short while ends the splash: onSplashEnd(), jumpToMain(), finish.
package com.ahzy.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    /** Ads the splash would preload: their ids and kind. */
    class AdSlot(val adIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    abstract fun getLayoutId(): Int

    abstract fun getAdSlots(): List<AdSlot>

    abstract fun onSplashEnd()

    abstract fun jumpToMain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        window.decorView.postDelayed({
            onSplashEnd()
            jumpToMain()
            finish()
        }, SPLASH_MILLIS)
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
    }
}
