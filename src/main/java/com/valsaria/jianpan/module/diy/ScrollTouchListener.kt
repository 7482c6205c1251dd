package com.valsaria.jianpan.module.diy

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity

class ScrollTouchListener(context: FragmentActivity,
                        private val scrollListener: ScrollListener
)
    :View.OnTouchListener{
    /** 滑动检测器实例 */
    private val gestureDetector: GestureDetector = GestureDetector(context, ScrollGestureListener())

    /**
     * 处理触摸事件
     * @param v 触发事件的View
     * @param event 触摸事件对象
     * @return 是否消费了该事件
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Every event goes to the detector; only events it reports as consumed are swallowed from
        // the view.
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * 滚动距离监听接口
     */
    interface ScrollListener {

        /**
         * 回调当前滚动距离的方法
         * @param distance 本次滚动的Y轴距离（像素）
         */
        fun onScrollDistance(distance: Float)
    }

    /**
     * Only vertical movement is reported; horizontal distance is ignored.
     */
    private inner class ScrollGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * 处理滚动事件的方法
         * @param e1 初始触摸事件
         * @param e2 当前触摸事件
         * @param distanceX X轴滚动距离
         * @param distanceY Y轴滚动距离
         * @return 是否消费了该事件
         */
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // 回调当前滚动距离
            scrollListener.onScrollDistance(distanceY)
            // 调用父类方法，保持默认行为
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }
}
