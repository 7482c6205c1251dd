// Stands in for com.ahzy.base.widget.itab.IQMUITabSegment (ahzy base library): QMUI's tab segment with setters for
// its indicator drawable, selected text colour and scroll mode.
package com.ahzy.base.widget.itab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment

class IQMUITabSegment(context: Context, attrs: AttributeSet?) : QMUITabSegment(context, attrs) {

    enum class ScrollMode(val mode: Int) { Fixed(MODE_FIXED) }

    fun setIndicatorDrawable(drawable: Drawable) {
        setIndicator(QMUITabIndicator(drawable, false, true))
    }

    /** Applies to the tabs made afterwards (setupWithViewPager). */
    fun setSelectedColor(color: Int) {
        updateParentTabBuilder { it.setSelectColor(color) }
    }

    fun setScrollMode(scrollMode: ScrollMode) {
        mode = scrollMode.mode
    }
}
