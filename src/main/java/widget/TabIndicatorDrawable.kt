/*
 * Draws a bar that fills its bounds, with fully rounded ends in main_color and a 3dp intrinsic
 * height. Alpha and colour filter are passed on to its Paint.
 */
package widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.valsaria.jianpan.R

/**
 * The selected tab's indicator: a rounded bar in the app's main color.
 */
class TabIndicatorDrawable(context: Context) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.main_color) }
    /**
     * 3dp in pixels, truncated: at density 2.75 it is 8.25, so 8.
     */
    private val height = (3 * context.resources.displayMetrics.density).toInt()

    override fun getIntrinsicHeight(): Int = height

    override fun draw(canvas: Canvas) {
        // Using half the height as the radius makes the short ends semicircles.
        val radius = bounds.height() / 2f
        canvas.drawRoundRect(RectF(bounds), radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
