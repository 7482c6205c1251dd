// Stands in for com.ahzy.base.arch.list.adapter.CommonAdapter (ahzy base library): a ListAdapter that inflates
// getItemLayoutId() through data binding and sets each item, the click listener and an optional extra value on the
// item binding's variables (BR ids; 0 leaves the extra unset).
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class CommonAdapter<T>(
    private val itemVariableId: Int,
    private val listenerVariableId: Int,
    private val extraVariableId: Int,
    private val extraValue: Any?,
    /** How close (px) to the list's end the list fragment loads the next page. */
    val preloadDistance: Int,
    diff: DiffUtil.ItemCallback<T>,
    private val listener: OnItemClickListener<T>?,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diff) {

    abstract fun getItemLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(itemVariableId, getItem(position))
        holder.binding.setVariable(listenerVariableId, listener)
        if (extraVariableId != 0) holder.binding.setVariable(extraVariableId, extraValue)
        holder.binding.executePendingBindings()
    }
}
