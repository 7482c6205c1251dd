/*
 * Shows the system settings page bound to SystemSettingViewModel and, on each resume, refreshes
 * two flags in it: whether an enabled generic-feedback accessibility service has an id containing
 * this app's package name, and whether overlay drawing is permitted. The view model comes from
 * Koin through one lazy delegate that both the binding and getViewModel read, so they share one
 * instance. A native ad loads into the binding's ad container only when its switch is on.
 */
package com.valsaria.jianpan.module.skin

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.util.AdSwitchUtil
import com.ahzy.topon.module.nativee.NativeAdHelper2
import com.valsaria.jianpan.databinding.FragmentSystemSettingBinding
import com.valsaria.jianpan.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

/**
 * Description: the fragment of system settings
 */
class SystemSettingFragment : MYBaseFragment<FragmentSystemSettingBinding, SystemSettingViewModel>() {

    private val viewModelLazy = viewModel<SystemSettingViewModel>()

    // 创建 NativeAdHelper2 实例
    private val adHelper by lazy {

        // Built on first access, which needs the fragment attached to an activity.
        NativeAdHelper2(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setTranslucentStatus(activity)
        StatusBarHelper.setLightMode(activity)

        mViewBinding.viewModel = viewModelLazy.value
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        if(AdSwitchUtil.isAdOpen("banner_ad_permission_set"))
        {
            adHelper.loadAd(
                adUnitId = "103590537",
                container = mViewBinding.adContainer
            )
        }
    }


    override fun isPaddedBelowStatusBar(): Boolean {
        return true
    }

    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun isToolbarVisible() = false

    override fun onResume() {
        super.onResume()

        viewModelLazy.value.let {



            (it.app.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).run {
                val enabledServices = getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC)
                // Reset first so a service turned off in system settings clears the flag; a
                // matching id among the enabled services sets it back.
                it.isAccessibilityOpen.value = false
                for (enabledService in enabledServices) {
                    if (enabledService.id.contains(it.app.packageName)) {
                        it.isAccessibilityOpen.value = true
                        break
                    }
                }
            }

            it.isOverlayOpen.value = Settings.canDrawOverlays(it.app)
        }

    }
}
