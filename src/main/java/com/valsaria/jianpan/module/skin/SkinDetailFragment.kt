/*
 * Shows one skin passed in the fragment arguments and applies it once the view model reports a
 * stored row. The arguments Bundle is handed to Koin so that SkinDetailViewModel can read the skin
 * from it. The fragment then registers itself as the view model's RewardListener. On resume, if
 * rewardPending is set, a VIP loads the skin directly, while other users first go through the
 * "reward_ad_vip_back_set" reward ad. A positive id in onRewardResult saves the playable URL,
 * passes it to the floating overlay, opens KeyboardShowFragment and posts a DiyEvent.
 */
package com.valsaria.jianpan.module.skin

import android.content.Context
import android.os.Bundle
import com.ahzy.base.util.Navigator
import com.ahzy.common.VipHelper
import com.ahzy.common.util.AdSwitchUtil
import com.ahzy.topon.module.nativee.NativeAdHelper2
import com.danikula.videocache.HttpProxyCacheServer
import com.valsaria.jianpan.MyApplication
import com.valsaria.jianpan.R
import com.valsaria.jianpan.databinding.FragmentSkinDetailBinding
import com.valsaria.jianpan.module.base.MYBaseFragment
import event.DiyEvent
import message.MessageHelper
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import overlay.FloatingOverlayManager
import statusbar.StatusBarHelper

class SkinDetailFragment : MYBaseFragment<FragmentSkinDetailBinding, SkinDetailViewModel>(), SkinDetailViewModel.RewardListener {
    override fun getViewModel(): SkinDetailViewModel = viewModelLazy.value

    /**
     * Koin builds the view model with this fragment's arguments as its Bundle parameter.
     */
    private val viewModelLazy = viewModel<SkinDetailViewModel>(parameters = { parametersOf(arguments) })

    override fun isPaddedBelowStatusBar(): Boolean {
        return true
    }
    /**
     * The helper is created on first use, which happens only when the banner switch is on.
     */
    private val nativeAdHelperLazy = lazy { NativeAdHelper2(requireActivity()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucentStatus(activity)
        StatusBarHelper.setDarkMode(activity)
        mViewBinding.viewModel = getViewModel()
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        // This lets the view model call onRewardResult below when a load finishes.
        getViewModel().listener = this

        showInterstitial("interstitial_ad_skin_detail") {
        }

        if (AdSwitchUtil.isAdOpen("banner_ad_skin_detail")) {
            nativeAdHelperLazy.value.loadAd("NATIVE_AD_PLACEMENT_ID", mViewBinding.adContainer)
        }

    }
    var rewardPending = false

    /**
     * skinId is the stored row id, or -1 when there is no skin. Only a positive value counts
     * as success.
     */
    override fun onRewardResult(skinId: Long) {
        // For example, an id of 5 applies the skin, while -1 shows the failure toast.
        if (skinId > 0) {
            MessageHelper.showToastRes(this, R.string.set_success)
            getViewModel().skinInfo?.url?.let { skinUrl ->
                val app = requireActivity().application
                var url = skinUrl
                // Remote videos are played through the local caching proxy
                if (url.startsWith("http")) {
                    val myApplication = app as MyApplication
                    // The proxy is built once and kept on the application, so later skins reuse
                    // the same server.
                    val proxy = myApplication.proxy ?: HttpProxyCacheServer(myApplication).also { myApplication.proxy = it }
                    url = proxy.getProxyUrl(url)
                }
                // commit() writes synchronously, so the URL is stored before the overlay is
                // updated.
                app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
                    .putString("ENABLE_SKIN_URL", url).commit()
                if (url != null) {
                    FloatingOverlayManager.getInstance(app)?.setUrl(url)
                }
            }
            Navigator(this).startFragment(KeyboardShowFragment::class.java)
            EventBus.getDefault().post(DiyEvent())
        } else {
            MessageHelper.showToastRes(this, R.string.set_fail)
        }
    }

    override fun onResume() {
        super.onResume()

        if (rewardPending) {
            if (VipHelper.isVip(requireContext())) {
                getViewModel().loadSkin()
            } else {
                showRewardAd("reward_ad_vip_back_set") {
                    getViewModel().loadSkin()
                }
            }
            // The flag is cleared on both paths, so a later resume does not start the load or the
            // ad again.
            rewardPending = false
        }
    }

    override fun isBackHandled(): Boolean {
        return false
    }
}
