/*
 * Toast helpers for fragments that post a DispatchTask with the text and the application context
 * to the main looper. The resource form resolves the string first.
 */
package message

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ui.dispatch.DispatchTask

/**
 * Toasts, shown on the main thread whichever thread asks.
 */
object MessageHelper {

    @JvmStatic
    fun showToast(fragment: Fragment, text: CharSequence) {
        // requireContext throws when the fragment is not attached.
        Handler(Looper.getMainLooper()).post(DispatchTask(DispatchTask.TYPE_MAKE_TEXT, fragment.requireContext().applicationContext, text))
    }

    @JvmStatic
    fun showToastRes(fragment: Fragment, @StringRes resId: Int) {
        showToast(fragment, fragment.getString(resId))
    }
}
