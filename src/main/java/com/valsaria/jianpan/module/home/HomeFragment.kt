/*
 * Builds the home screen: it loads one skin list, shows two four-cell grids of hot and new skins,
 * and runs banner, interstitial and reward ads. initView clears the view model's lists, loads
 * skinList, then hands the model to HotSkinRefresher. The fragment registers itself as the model's
 * HomeSkinsListener, so updateGrids draws the cells from hotSkins and newSkins. A click on a cell
 * sets pendingRewardCheck before opening the skin detail, and onResume acts on that flag when the
 * user comes back.
 */
package com.valsaria.jianpan.module.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ahzy.base.util.Navigator
import com.ahzy.common.VipHelper
import com.ahzy.common.util.AdSwitchUtil
import com.ahzy.topon.module.nativee.NativeAdHelper2
import com.bumptech.glide.Glide
import com.valsaria.jianpan.R
import com.valsaria.jianpan.data.net.SkinLib
import com.valsaria.jianpan.databinding.FragmentHomeBinding
import com.valsaria.jianpan.module.base.MYBaseFragment
import com.valsaria.jianpan.module.skin.SkinDetailFragment
import statusbar.StatusBarHelper
import org.koin.android.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>(), HomeViewModel.HomeSkinsListener {


    private val homeViewModel: HomeViewModel by viewModel()
    private val adHelper by lazy { NativeAdHelper2(requireActivity()) }

    override fun getViewModel(): HomeViewModel {
        return homeViewModel
    }

    override fun isPullToRefreshEnabled(): Boolean {
        return false
    }

    /**
     * Set by grid clicks. On the next onResume a non-VIP user is shown the "reward_ad_vip_back"
     * reward ad and the flag is cleared, so each click leads to at most one ad.
     */
    var pendingRewardCheck = false
    override fun onResume() {
        super.onResume()
        if (pendingRewardCheck) {
            val context = requireContext()
            if (!VipHelper.isVip(context)) {
                showRewardAd("reward_ad_vip_back") {}
            }
            pendingRewardCheck = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setTranslucentStatus(activity)
        StatusBarHelper.setDarkMode(activity)

        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this

        getViewModel().listener = this

        // 显示横幅广告
        if (AdSwitchUtil.isAdOpen("banner_ad_home")) {
            adHelper.loadAd("YOUR_NATIVE_AD_UNIT_ID", mViewBinding.adContainer)
        }

        // 显示插屏广告
        showInterstitial("interstitial_ad_home") {}
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val model = getViewModel()
        // Clearing first keeps a recreated view from showing skins left over from the previous
        // load; below, a null contents field becomes an empty list.
        model.hotSkins.clear()
        model.newSkins.clear()
        model.skinList.clear()
        model.execute {
            model.skinList = SkinLib.getSkinList(null, 1).contents ?: arrayListOf()
        }.onSuccess {
            HotSkinRefresher(model).refresh()
        }
    }

    override fun updateGrids() {
        val hotGl = mViewBinding.hotGl
        val newGl = mViewBinding.newGl
        for (i in 0 until hotGl.childCount) {
            // Cells are drawn only when exactly four hot skins exist; with any other count the
            // method returns, which also skips the new-skin grid below.
            if (getViewModel().hotSkins.size != 4) {
                return
            }
            val info = getViewModel().hotSkins[i]
            Glide.with(requireContext())
                .load(info.gifUrl)
                .into(hotGl.getChildAt(i).findViewById<ImageView>(R.id.imgGif))

            Glide.with(requireContext())
                .load(info.imgUrl)
                .into(hotGl.getChildAt(i).findViewById<ImageView>(R.id.imgIv))

            hotGl.getChildAt(i).findViewById<TextView>(R.id.writer).text = info.author
            // Shows the hot value with a "w" suffix, so a hotValue of 12 reads "12w".
            hotGl.getChildAt(i).findViewById<TextView>(R.id.hotNum).text = "${info.hotValue}w"
            hotGl.getChildAt(i).setOnClickListener {
                pendingRewardCheck = true
                val navigator = Navigator(this)
                navigator.putExtra("INTENT_SKIN_DETAIL", info)
                navigator.startFragment(SkinDetailFragment::class.java)
            }
        }

        for (j in 0 until newGl.childCount) {
            // The new grid also needs exactly four new skins; with three, for example, none of its
            // cells are rebound.
            if (getViewModel().newSkins.size != 4) {
                return
            }
            val info = getViewModel().newSkins[j]

            Glide.with(requireContext())
                .load(info.gifUrl)
                .into(newGl.getChildAt(j).findViewById<ImageView>(R.id.imgGif))

            Glide.with(requireContext())
                .load(info.imgUrl)
                .into(newGl.getChildAt(j).findViewById<ImageView>(R.id.imgIv))

            newGl.getChildAt(j).findViewById<TextView>(R.id.writer).text = info.author
            newGl.getChildAt(j).findViewById<TextView>(R.id.hotNum).text = "${info.hotValue}w"
            newGl.getChildAt(j).setOnClickListener {
                pendingRewardCheck = true
                val navigator = Navigator(this)
                navigator.putExtra("INTENT_SKIN_DETAIL", info)
                navigator.startFragment(SkinDetailFragment::class.java)
            }
        }
    }

    override fun isPaddedBelowStatusBar(): Boolean {
        return true
    }

    companion object {
        const val defaultCount = 0
    }


}
