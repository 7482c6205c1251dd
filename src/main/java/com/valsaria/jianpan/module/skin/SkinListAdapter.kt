/*
 * Binds skin rows into the grid through the shared list adapter, using the item_skin layout for
 * each row. When the owning fragment's view model is showing the "我的皮肤" list, every row not of
 * view type 999 has its name block and hot value hidden after the base binding runs.
 */
package com.valsaria.jianpan.module.skin

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.valsaria.jianpan.R
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.databinding.ItemSkinBinding

/**
 * 皮肤列表-适配器
 */
class SkinListAdapter(private val fragment: SkinListFragment, diff: DiffUtil.ItemCallback<SkinInfo>) : CommonAdapter<SkinInfo>(
    13,
    8,
    0, 0, 472, diff, fragment
) {

    override fun getItemLayoutId(): Int {
        return R.layout.item_skin
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        if (getItemViewType(position) != 999 && fragment.viewModel.name == "我的皮肤") {
            val binding = holder.binding as ItemSkinBinding
            binding.nameLl.visibility = View.GONE
            binding.hotValueTv.visibility = View.GONE
        }
    }
}
