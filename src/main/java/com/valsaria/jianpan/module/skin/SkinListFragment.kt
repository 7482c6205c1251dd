/*
 * Hosts a two-column skin grid whose data and title come from a view model built from the
 * fragment's arguments. The adapter reads that view model's name to decide what each row shows,
 * and the same name turns off paging for the local "我的皮肤" list. Tapping a row opens the detail
 * screen with that skin, and an interstitial ad is requested once the activity is created.
 */
package com.valsaria.jianpan.module.skin

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.Navigator
import com.ahzy.common.topon.AdHelper
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.databinding.FragmentSkinListBinding
import com.valsaria.jianpan.module.base.MYBaseListFragment
import com.valsaria.jianpan.module.base.SkinActionWrapper
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SkinListFragment : MYBaseListFragment<FragmentSkinListBinding, SkinListViewModel, SkinInfo>() {

    /**
     * The arguments bundle is handed to the view model, which reads the list name, id and seed
     * skins from it.
     */
    private val vm: SkinListViewModel by viewModel { parametersOf(arguments) }
    override fun getViewModel(): SkinListViewModel = vm
    /**
     * Passes this fragment so the adapter can read the view model's list name.
     */
    private val mAdapter: CommonAdapter<SkinInfo> by lazy { SkinListAdapter(this, diffCallback) }
    override fun getAdapter(): CommonAdapter<SkinInfo> = mAdapter

    override fun onItemClick(itemView: View, view: View, item: SkinInfo) {
        val navigator = Navigator(this)
        // The detail screen receives the chosen skin under this key.
        navigator.putExtra("INTENT_SKIN_DETAIL", item)
        navigator.startFragment(SkinDetailFragment::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.page = this

        viewModel.change()

        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 类型为 999 的条目占满一行
                return if (mAdapter.getItemViewType(position) == 999) {
                    2
                } else {
                    1
                }
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.titleTv.text = viewModel.name

        // 加载广告
        AdHelper.showInterstitialAd(
            requireActivity(),
            "YOUR_AD_APP_ID",
            "interstitial_ad_skin_list",
            SkinActionWrapper(NoOpAction),
            216
        )
    }

    override fun getLoadMoreType(): LoadMoreType {
        // The saved list is loaded whole from the local database, which ignores the page number,
        // so no further pages are requested.
        return if (viewModel.name == "我的皮肤") LoadMoreType.NONE else LoadMoreType.MORE
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }
}
