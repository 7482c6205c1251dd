// Stands in for com.ahzy.base.widget.tab.StableFragmentTabHost (ahzy base library): androidx's FragmentTabHost that
// can log each tab change.
@file:Suppress("DEPRECATION")

package com.ahzy.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.fragment.app.FragmentTabHost

class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : FragmentTabHost(context, attrs) {

    var isPrintLog = false

    override fun onTabChanged(tabId: String?) {
        if (isPrintLog) Log.d("StableFragmentTabHost", "tab changed to $tabId")
        super.onTabChanged(tabId)
    }
}
