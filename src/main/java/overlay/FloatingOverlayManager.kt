package overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.valsaria.jianpan.R
import com.valsaria.jianpan.module.skin.set.TextureVideoView2

/**
 * Shows the applied skin (picture or looping video) in an overlay window the size of the keyboard;
 * MyAccessibilityService shows and dismisses it as the keyboard comes and goes.
 */
class FloatingOverlayManager private constructor(private val context: Context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // Starts with the skin stored when one was last applied.
    private var url: String? = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        .getString("ENABLE_SKIN_URL", null)

    private var floatView: View? = null

    /**
     * A shown overlay is removed, so the next showFloat shows the new skin.
     */
    fun setUrl(url: String) {
        // Dismisses even when the URL is the same one.
        this.url = url
        dismiss()
    }

    fun showFloat(width: Int, height: Int) {
        val skinUrl = url
        // Already shown, no skin yet, or no overlay permission: nothing is shown.
        if (floatView != null || skinUrl == null || !Settings.canDrawOverlays(context)) return
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_float_window, null)
        val container = view.findViewById<ViewGroup>(R.id.rl_display_container)!!
        // Only the text after the last dot decides, in any letter case; every other URL loads as a
        // picture.
        if (skinUrl.substringAfterLast('.').lowercase() in VIDEO_TYPES) {
            inflater.inflate(R.layout.layout_video_play, container, true)
            container.findViewById<TextureVideoView2>(R.id.tv)!!.setVideoPath(skinUrl)
        } else {
            Glide.with(context).load(skinUrl).into(view.findViewById<ImageView>(R.id.iv)!!)
        }
        // The overlay takes neither keys nor touches, so input goes to the keyboard beneath.
        val params = WindowManager.LayoutParams(
            width, height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT
        )
        // Pinned to the bottom edge, where the keyboard sits.
        params.gravity = Gravity.BOTTOM
        // Touches reach the keyboard under an overlay only below this opacity (Android 12+).
        params.alpha = 0.8f
        windowManager.addView(view, params)
        floatView = view
    }

    fun dismiss() {
        // With nothing shown this only clears the field.
        floatView?.let { windowManager.removeView(it) }
        floatView = null
    }

    companion object {
        private val VIDEO_TYPES = listOf("mp4", "3gp", "webm", "mkv")

        /**
         * The one manager of this process, holding the application context.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: FloatingOverlayManager? = null

        @JvmStatic
        fun getInstance(context: Context): FloatingOverlayManager =
            instance ?: FloatingOverlayManager(context.applicationContext).also { instance = it }
    }
}
