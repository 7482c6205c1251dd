package progress

import android.widget.ImageView
import com.valsaria.jianpan.module.splash.SplashActivity

/**
 * The splash progress bar: each tick adds one segment, up to the activity's maxSegments, and posts the next tick.
 */
class ProgressRunnable(private val activity: SplashActivity) : Runnable {
    override fun run() {
        // Every child of progressLl counts towards maxSegments.
        if (activity.progressLl.childCount >= activity.maxSegments) {
            return
        }
        val imageView = ImageView(activity)
        imageView.setImageResource(com.ahzy.common.R.drawable.ahzy_shape_round_ffd24b_border)
        activity.progressLl.addView(imageView, activity.layoutParams)
        // One segment every 300 ms: with maxSegments 5 the bar is full 1.2 s after the first run.
        activity.handler.postDelayed(this, 300)
    }
}
