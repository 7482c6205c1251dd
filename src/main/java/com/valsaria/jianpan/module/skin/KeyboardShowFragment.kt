/*
 * Hosts the keyboard preview screen that SkinDetailFragment opens after a skin is set. It makes
 * the status bar translucent with dark icons and binds its view model, itself and its lifecycle to
 * the layout. It then requests the "interstitial_ad_keyboard_show" interstitial with an empty
 * callback.
 */
package com.valsaria.jianpan.module.skin

import android.os.Bundle
import com.ahzy.base.arch.BaseViewModel
import com.valsaria.jianpan.databinding.FragmentKeyboardShowBinding
import com.valsaria.jianpan.module.base.MYBaseFragment
import statusbar.StatusBarHelper
import org.koin.android.viewmodel.ext.android.viewModel

class KeyboardShowFragment : MYBaseFragment<FragmentKeyboardShowBinding, BaseViewModel>() {

    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun isPaddedBelowStatusBar(): Boolean {
        return true
    }

    /**
     * Koin supplies this view model, and getViewModel exposes it under the BaseViewModel type.
     */
    private val viewModelLazy = viewModel<KeyboardShowViewModel>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucentStatus(activity)
        StatusBarHelper.setDarkMode(activity)
        mViewBinding.viewModel = viewModelLazy.value
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        showInterstitial("interstitial_ad_keyboard_show") {
        }

    }

    override fun isBackHandled(): Boolean {
        return false
    }
}
