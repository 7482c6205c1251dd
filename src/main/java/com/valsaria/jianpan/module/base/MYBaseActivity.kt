/*
 * Base activity that styles the status bar on creation: it makes the status bar translucent and
 * switches it to light mode through StatusBarHelper.
 */
package com.valsaria.jianpan.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import statusbar.StatusBarHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /**
     * This is final, so subclasses cannot override onCreate, and the styling always runs after
     * super.onCreate has finished.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTranslucentStatus(this)
        StatusBarHelper.setLightMode(this)
    }
}
