/*
 * Adapter for the horizontal skin row: each item inflates item_my_skin through data binding and
 * binds its SkinInfo. It also attaches a SkinClickListener to the skin image, which opens that
 * skin's detail page through itemClickListener.
 */
package com.valsaria.jianpan.module.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.jianpan.R
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.databinding.ItemMySkinBinding

class MySkinAdapter(list: ArrayList<SkinInfo>) : RecyclerView.Adapter<MySkinAdapter.ViewHolder>() {

    /**
     * Refers to the caller's list without copying, so getItemCount and binding follow later
     * changes to it.
     */
    val skins: List<SkinInfo> = list

    interface OnItemClickListener {

    }

    var itemClickListener: OnItemClickListener? = null

    class ViewHolder(val binding: ItemMySkinBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 创建一个新视图
        val binding: ItemMySkinBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_skin, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 替换内容
        val skinInfo = skins[position]
        val binding = holder.binding
        binding.viewModel = skinInfo
        // Applies the new SkinInfo right away so a recycled row doesn't briefly show the previous
        // skin.
        binding.executePendingBindings()
        binding.skinIv.setOnClickListener(SkinClickListener(this, skinInfo, position))
    }

    override fun getItemCount(): Int = skins.size
}
