/*
 * Shows a three-column grid of local images or videos read from the media store, and opens the
 * chosen file in the next screen. Factory writes the file type into the arguments. The viewModel
 * delegate passes those arguments to LocalFileListViewModel, and onActivityCreated binds the
 * layout and refreshes when storage permission is held. Item clicks branch on the same file type
 * the view model queried with.
 */
package com.valsaria.jianpan.module.diy.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.Navigator
import com.valsaria.jianpan.R
import com.valsaria.jianpan.data.bean.LocalFile
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.databinding.FragmentLocalFileListBinding
import com.valsaria.jianpan.module.base.MYBaseListFragment
import com.valsaria.jianpan.module.diy.DiyFragment
import com.valsaria.jianpan.module.skin.SkinDetailFragment
import permission.PermissionHelper
import permission.PermissionUtils
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 本地图片/视频列表
 */
class LocalFileListFragment : MYBaseListFragment<FragmentLocalFileListBinding, LocalFileListViewModel, LocalFile>() {

    object Factory {
        /**
         * Builds the fragment through the manager's fragment factory and stores fileType under
         * "INTENT_FILE_TYPE", the key LocalFileListViewModel reads in its constructor; under any
         * other key the view model's getInt would return 0 and it would query videos.
         */
        fun newInstance(fragmentManager: FragmentManager, fileType: Int): Fragment {
            val classLoader = LocalFileListFragment::class.java.classLoader!!
            return fragmentManager.fragmentFactory.instantiate(classLoader, LocalFileListFragment::class.java.name).apply {
                arguments = Bundle().apply {
                    putInt("INTENT_FILE_TYPE", fileType)
                }
            }
        }
    }

    /**
     * The fragment arguments are handed to the view model constructor, so the file type set in
     * Factory reaches loadData.
     */
    private val viewModel: LocalFileListViewModel by viewModel { parametersOf(arguments) }


    /**
     * Pull-down refresh is off, so the list reloads only through refresh calls, such as the one in
     * onActivityCreated or the view model's permission event handler.
     */
    override fun isPullToRefreshEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 设置数据绑定相关
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        // 检查存储权限，如果有权限加载本地文件
        if (PermissionHelper.isGranted(requireContext(), PermissionUtils.asList("android.permission.WRITE_EXTERNAL_STORAGE"))) {
            viewModel.refresh()
        }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }


    private val pageAdapter: CommonAdapter<LocalFile> = createPageAdapter(R.layout.item_local_file, 8, 0, null)

    override fun onItemClick(itemView: View, view: View, item: LocalFile) {
        // Type 1 is the image query in the view model, so images go to DiyFragment as a raw path.
        // Every other type is wrapped in a SkinInfo with srcType 1 and both URLs set to the local
        // path, then opened in SkinDetailFragment.
        if (viewModel.fileType == 1) {
            val navigator = Navigator(this)
            navigator.putExtra("INTENT_DIY_FILE", item.imagePath)
            navigator.startFragment(DiyFragment::class.java)
        } else {
            val skinInfo = SkinInfo(imgUrl = item.imagePath, url = item.imagePath, srcType = 1)
            val navigator = Navigator(this)
            navigator.putExtra("INTENT_SKIN_DETAIL", skinInfo)
            navigator.startFragment(SkinDetailFragment::class.java)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 3)
    }

    override fun getAdapter(): CommonAdapter<LocalFile> {
        return pageAdapter
    }

    override fun getLoadMoreType(): LoadMoreType {
        // loadData returns every matching file in one pass, so there is no further page to load.
        return LoadMoreType.NONE
    }


    companion object {
        const val initialCount = 0
    }
}
