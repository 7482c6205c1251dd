// Stands in for com.ahzy.base.util.Navigator (ahzy base library): starts an activity, or a fragment inside
// ContainerActivity, from an activity or a fragment, with the extras put so far, the flags and, when set, a request code.
package com.ahzy.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.ContainerActivity

class Navigator private constructor(private val activity: Activity?, private val fragment: Fragment?) {

    constructor(activity: Activity) : this(activity, null)

    constructor(fragment: Fragment) : this(null, fragment)

    private val extras = Bundle()

    var flags = 0

    /** When 0 or more, the activity is started for a result with this code. */
    var requestCode = -1

    fun putExtra(key: String, value: Any?) {
        if (value is List<*> && value.firstOrNull() is Parcelable) {
            extras.putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
        } else {
            extras.putAll(bundleOf(key to value))
        }
    }

    fun startActivity(cls: Class<out Activity>, options: Bundle?) {
        val intent = Intent(activity ?: fragment!!.requireContext(), cls).putExtras(extras).addFlags(flags)
        when {
            activity != null && requestCode >= 0 -> activity.startActivityForResult(intent, requestCode, options)
            activity != null -> activity.startActivity(intent, options)
            requestCode >= 0 -> fragment!!.startActivityForResult(intent, requestCode, options)
            else -> fragment!!.startActivity(intent, options)
        }
    }

    fun startFragment(cls: Class<out Fragment>) {
        extras.putString(ContainerActivity.EXTRA_FRAGMENT, cls.name)
        startActivity(ContainerActivity::class.java, null)
    }
}
