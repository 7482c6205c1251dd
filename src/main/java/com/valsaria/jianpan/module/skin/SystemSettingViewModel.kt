package com.valsaria.jianpan.module.skin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valsaria.jianpan.module.base.MYBaseViewModel

/**
 * Whether this app's accessibility service is on and whether it may draw overlays; the fragment
 * sets both on every resume.
 */
class SystemSettingViewModel(val app: Application) : MYBaseViewModel(app) {
    /**
     * Both read false until the first resume sets them.
     */
    val isAccessibilityOpen = MutableLiveData(false)
    val isOverlayOpen = MutableLiveData(false)
}
