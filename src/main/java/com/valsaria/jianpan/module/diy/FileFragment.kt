/*
 * Hosts a two-tab pager of local file lists above a storage-permission banner. onActivityCreated
 * binds the view model, attaches FileTabAdapter to the pager and tab segment, and shows the banner
 * while WRITE_EXTERNAL_STORAGE is missing. The banner's button opens this app's system settings
 * page, and onResume checks the permission again when the user comes back.
 */
package com.valsaria.jianpan.module.diy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.widget.itab.IQMUITabSegment
import com.valsaria.jianpan.R
import com.valsaria.jianpan.databinding.FragmentFileBinding
import com.valsaria.jianpan.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import permission.PermissionHelper
import permission.PermissionUtils
import widget.TabIndicatorDrawable

class FileFragment : MYBaseFragment<FragmentFileBinding, FileViewModel>() {

    /**
     * Koin resolves this lazily, on its first read in onActivityCreated.
     */
    private val viewModel by viewModel<FileViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel
    override fun isPaddedBelowStatusBar(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // This title order must match FileTabAdapter.getItem: index 0 is the picture tab and index
        // 1 is the video tab.
        val titles = listOf(getString(R.string.local_pic), getString(R.string.local_video))

        // 使用ViewPager加载fragment
        binding.viewPager.offscreenPageLimit = titles.size
        // A page limit equal to the title count (2) keeps both pages alive. The pages belong to
        // this fragment's childFragmentManager.
        binding.viewPager.adapter = FileTabAdapter(titles, this, childFragmentManager)

        val drawable = TabIndicatorDrawable(requireContext())

        binding.tabLayout.setIndicatorDrawable(drawable)
        binding.tabLayout.setSelectedColor(requireContext().getColor(R.color.black))
        binding.tabLayout.setScrollMode(IQMUITabSegment.ScrollMode.Fixed)
        // Runs after the adapter is set, so the tabs read their labels from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // DEFAULT_TAB is 0, so the picture tab opens first.
        binding.viewPager.currentItem = DEFAULT_TAB

        // 未获得存储权限时显示权限提示
        if (!PermissionHelper.isGranted(requireContext(), PermissionUtils.asList("android.permission.WRITE_EXTERNAL_STORAGE"))) {
            binding.permissionLl.visibility = View.VISIBLE
            binding.clickOpenTv.setOnClickListener {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${requireContext().packageName}")));
            }
        } else {
            binding.permissionLl.visibility = View.GONE
        }
    }

    /**
     * A permission granted in the settings page hides the banner and reloads the lists.
     */
    override fun onResume() {
        super.onResume()
        // The visibility check makes this fire only on the first resume after a grant, because the
        // banner is hidden afterward.
        if (binding.permissionLl.visibility == View.VISIBLE && PermissionHelper.isGranted(requireContext(), PermissionUtils.asList("android.permission.WRITE_EXTERNAL_STORAGE"))) {
            PermissionHideAction(this).invoke()
        }
    }

    companion object {
        private const val DEFAULT_TAB = 0
    }

    override fun isCacheEnabled(): Boolean {
        return false
    }
}
