/*
 * Vertical LinearLayoutManager whose smoothScrollToPosition runs a LinearSmoothScroller with a
 * configurable pace instead of the default one.
 */
package com.valsaria.jianpan.module.vip

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class MarqueeLayoutManager(context: Context?, val scrollSpeed: Float) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // LinearSmoothScroller reads this as milliseconds per pixel, so a larger
                // scrollSpeed scrolls slower. For example, 100 at density 2 gives 50 ms per pixel.
                return scrollSpeed / displayMetrics.density
            }

            // Delegates to the layout manager so the scroller knows which direction the target
            // lies in.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@MarqueeLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
