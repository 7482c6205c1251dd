package statusbar

import android.app.Activity
import android.content.Context
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Status bar styling for the screens, through QMUI's helper.
 */
object StatusBarHelper {

    /** Lets the content draw under a transparent status bar. */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity?) {
        // A null activity does nothing; the same holds for the two mode setters.
        activity?.let { QMUIStatusBarHelper.translucent(it) }
    }

    /** Light status bar icons, for dark backgrounds. */
    @JvmStatic
    fun setDarkMode(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.setStatusBarDarkMode(it) }
    }

    /** Dark status bar icons, for light backgrounds. */
    @JvmStatic
    fun setLightMode(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.setStatusBarLightMode(it) }
    }

    /**
     * Height in pixels, as QMUI reports it.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = QMUIStatusBarHelper.getStatusbarHeight(context)
}
