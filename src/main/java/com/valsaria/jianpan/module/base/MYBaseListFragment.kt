/*
 * Base list fragment that makes the status bar translucent when its view is created and sets light
 * mode once the activity is created.
 */
package com.valsaria.jianpan.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.BaseListViewModel
import com.valsaria.jianpan.module.skin.SkinListFragment
import statusbar.StatusBarHelper

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setTranslucentStatus(requireActivity())

        // Only SkinListFragment gets top padding equal to the status bar height, and its other
        // padding is reset to 0.
        if (this is SkinListFragment) {
            this.view?.setPadding(0, StatusBarHelper.getStatusBarHeight(requireContext()), 0, 0)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setLightMode(activity)
    }
}
