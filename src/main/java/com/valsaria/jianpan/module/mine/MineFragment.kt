/*
 * Builds the mine page: binds itself and MineViewModel into the layout, loads a native ad when the
 * banner_ad_mine switch is open, and lists saved skins in a horizontal RecyclerView. The view
 * model reloads its skin list and then calls refresh through UiListener, which redraws the rows
 * and toggles the empty text.
 */
package com.valsaria.jianpan.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.VipHelper
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.util.AdSwitchUtil
import com.ahzy.topon.module.nativee.NativeAdHelper2
import com.valsaria.jianpan.databinding.FragmentMineBinding
import org.koin.android.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment(), MineViewModel.UiListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: MineViewModel by viewModel()

    private lateinit var mSkinAdapter: MySkinAdapter

    private val adHelper by lazy { NativeAdHelper2(requireActivity()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mBinding = mViewBinding as FragmentMineBinding
        mBinding.page = this
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        viewModel.uiListener = this
        // 原生广告
        if (AdSwitchUtil.isAdOpen("banner_ad_mine")) {
            adHelper.loadAd(
                "YOUR_NATIVE_AD_ID",
                mBinding.adContainer
            )
        }
        mBinding.mySkinRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The adapter keeps the view model's own list object, not a copy, so in-place reloads
        // there show up after notifyDataSetChanged.
        mSkinAdapter = MySkinAdapter(viewModel.skinList)
        mBinding.mySkinRv.adapter = mSkinAdapter
        mSkinAdapter.itemClickListener = MineItemClickListener(this)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun refresh() {
        mSkinAdapter.notifyDataSetChanged()
        val mBinding = mViewBinding as FragmentMineBinding
        // The empty text shows only when the reloaded list has zero skins; otherwise it is removed
        // from the layout with GONE.
        mBinding.mySkinEmptyTv.visibility = if (viewModel.skinList.size == 0) View.VISIBLE else View.GONE
    }

    override fun getVersionTv(): TextView = (mViewBinding as FragmentMineBinding).versionTv

    /**
     * Set from outside this class; onResume checks and clears it, so the reward ad is offered at
     * most once each time it is set.
     */
    var needsVipCheck = false

    override fun onResume() {
        super.onResume()
        if (needsVipCheck) {
            if (!VipHelper.isVip(requireContext())) { // 非会员时展示激励广告
                RewardAdHelper.showRewardAd(requireActivity(), "reward_ad_vip_back") {
                }
            }
            needsVipCheck = false
        }
    }
}
