/*
 * Runs the splash screen: on create it makes the status bar translucent and dark, fills the
 * progress row with five placeholder images, and posts a ProgressRunnable built with this activity
 * to a main-thread handler. The base splash activity receives one interstitial and one reward slot
 * through getAdSlots. jumpToMain opens MainActivity, and onDestroy drops all pending handler work
 * so no queued callback runs after the activity is gone.
 */
package com.valsaria.jianpan.module.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import com.ahzy.base.util.Navigator
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.valsaria.jianpan.R
import com.valsaria.jianpan.module.main.MainActivity
import progress.ProgressRunnable
import statusbar.StatusBarHelper

class SplashActivity : AhzySplashActivity() {

    /**
     * Returned unchanged by getAdSlots; each slot carries a single ad ID.
     */
    private val adSlots = listOf(
        AhzySplashActivity.AdSlot(arrayOf("YOUR_INTERSTITIAL_AD_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        AhzySplashActivity.AdSlot(arrayOf("YOUR_REWARD_AD_ID"), TopOnGlobalCallBack.AdType.REWARD)
    )
    /**
     * Set in onCreate and read in onDestroy; reading a lateinit before it is set throws.
     */
    lateinit var handler: Handler
    var maxSegments = 10//最大分段
    lateinit var progressLl: LinearLayout
    lateinit var layoutParams: LinearLayout.LayoutParams

    override fun getLayoutId(): Int {
        return R.layout.activity_spalsh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTranslucentStatus(this)
        StatusBarHelper.setDarkMode(this)
        progressLl = findViewById(R.id.progress_ll)
        // Each placeholder is 20 pixels wide and fills the row's height.
        layoutParams = LinearLayout.LayoutParams(20, LinearLayout.LayoutParams.MATCH_PARENT)
        // With 5 pixels on each side, neighbouring placeholders sit 10 pixels apart; the same
        // params object is passed to each addView.
        layoutParams.marginStart = 5
        layoutParams.marginEnd = 5
        //初始化五个占位图片
        for (i in 0..4) {
            val imageView = ImageView(this)
            imageView.setImageResource(com.ahzy.common.R.drawable.ahzy_shape_round_ffd24b_border)
            progressLl.addView(imageView, layoutParams)
        }
        //进度条
        handler = Handler(Looper.getMainLooper())
        // Posted to the main looper, so the runnable runs on the UI thread and may touch views.
        handler.post(ProgressRunnable(this))
    }

    override fun getAdSlots(): List<AhzySplashActivity.AdSlot> {
        return adSlots
    }

    override fun onSplashEnd() {
    }

    override fun jumpToMain() {
        val nav = Navigator(this)
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and removes the
        // activities above it, rather than starting a second copy.
        nav.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        nav.startActivity(MainActivity::class.java, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, including any queued
        // ProgressRunnable.
        handler.removeCallbacksAndMessages(null)
    }

}
