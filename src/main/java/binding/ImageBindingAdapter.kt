package binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The binding adapters that the *BindingImpl classes call.
 */
object ImageBindingAdapter {

    /**
     * Loads the image at url (a web address, a file path or a content Uri) into view; a null url
     * shows the placeholder.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // false gives GONE, not INVISIBLE, so the view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        // A null listener clears any earlier one. ActivityLoginBindingImpl passes null while it
        // has no page.
        view.setOnClickListener(listener)
    }
}
