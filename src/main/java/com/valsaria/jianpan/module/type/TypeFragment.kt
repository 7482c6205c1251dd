/*
 * Shows two grids of skin types, recommended and style, whose item lists come from TypeViewModel.
 * Each grid gets a SimpleAdapter and a GridItemClickListener over the same list. After the
 * activity is created, the fragment sets the status bar and binds itself and its view model to the
 * layout. It loads a native ad into the ad container only when the banner_ad_type switch is on.
 */
package com.valsaria.jianpan.module.type

import android.os.Bundle
import android.widget.GridView
import android.widget.SimpleAdapter
import com.ahzy.common.util.AdSwitchUtil
import com.ahzy.topon.module.nativee.NativeAdHelper2
import com.valsaria.jianpan.R
import com.valsaria.jianpan.databinding.FragmentTypeBinding
import com.valsaria.jianpan.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class TypeFragment : MYBaseFragment<FragmentTypeBinding, TypeViewModel>() {

    companion object{
        const val defaultPosition = 0
    }

    private val typeViewModel: TypeViewModel  by viewModel()
    /**
     * Lazy, so requireActivity is called only when an ad is loaded, by which time the fragment is
     * attached.
     */
    private val adHelper = lazy { NativeAdHelper2(requireActivity()) }

    override fun getViewModel(): TypeViewModel {
        return typeViewModel
    }

    override fun isPaddedBelowStatusBar(): Boolean {
        return true
    }

    override fun isLoadOnCreate(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucentStatus(activity)
        StatusBarHelper.setDarkMode(activity)
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        mViewBinding.lifecycleOwner = this
        //初始化：推荐
        bindGrid(getViewModel().recommendList,mViewBinding.recommendGv)
        //初始化：风格
        bindGrid(getViewModel().styleList,mViewBinding.styleGv)

        if (AdSwitchUtil.isAdOpen("banner_ad_type")){
            adHelper.value.loadAd("YOUR_NATIVE_AD_ID", mViewBinding.adContainer)
        }
    }

    fun bindGrid(items:ArrayList<Map<String,Any>>,grid: GridView){
        // Puts each item's "text" in type_name_tv and its "image" resource in type_image_iv. The
        // listener gets the same list, so a tapped position indexes the matching item.
        grid.adapter= SimpleAdapter(requireContext(), items,
            R.layout.item_type, arrayOf("text", "image"), intArrayOf(R.id.type_name_tv, R.id.type_image_iv))
        grid.onItemClickListener = GridItemClickListener(items,this)
    }

}
