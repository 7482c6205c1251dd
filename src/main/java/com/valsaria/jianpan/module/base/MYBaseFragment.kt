/*
 * Base view-model fragment that makes the status bar translucent, can pad its root view below the
 * status bar, and offers helpers for interstitial and reward ads. The translucent call runs in
 * both onActivityCreated and onViewCreated. The reward helper runs the given action only when the
 * ad reports success.
 */
package com.valsaria.jianpan.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.AdHelper
import com.ahzy.common.topon.RewardAdHelper
import com.valsaria.jianpan.module.diy.DiyFragment
import statusbar.StatusBarHelper
import message.MessageHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucentStatus(activity)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setTranslucentStatus(requireActivity())

        // The top padding equals the status bar height so content is not drawn under the
        // translucent bar, and the left, right and bottom padding are reset to 0.
        if (isPaddedBelowStatusBar()) {
            this.view?.setPadding(0, StatusBarHelper.getStatusBarHeight(requireContext()), 0, 0)
        }
    }

    /**
     * By default only DiyFragment gets this padding, and other subclasses may override the method
     * to get it too.
     */
    open fun isPaddedBelowStatusBar(): Boolean {
        return this is DiyFragment
    }

    fun showInterstitial(adSwitcher: String, action: () -> Unit) {
        AdHelper.showInterstitialAd(
            requireActivity(),
            "YOUR_AD_CODE_ID",
            adSwitcher,
            action,
            216
        )
    }

    fun showRewardAd(adSwitcher: String, action: () -> Unit) {
        RewardAdHelper.showRewardAd(
            requireActivity(),
            adSwitcher
        ) {
            // it is the reward helper's result, and when it is false the action is skipped and a
            // toast asks the user to watch the ad to the end.
            if (it) {
                action.invoke()
            } else {
                MessageHelper.showToast(this, "请坚持看完哟,否则无法使用该功能!~")
            }
        }
    }
}
