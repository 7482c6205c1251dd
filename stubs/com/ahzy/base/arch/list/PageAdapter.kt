// Stands in for com.ahzy.base.arch.list.createPageAdapter (ahzy base library): a CommonAdapter for a list fragment's
// items, bound to the item layout's viewModel variable, with the fragment as the click listener.
package com.ahzy.base.arch.list

import com.ahzy.base.arch.list.adapter.CommonAdapter

/** The BR id of the item layouts' viewModel variable in this app's bindings. */
private const val VIEW_MODEL_VARIABLE = 13

fun <T> BaseListFragment<*, *, T>.createPageAdapter(
    layoutId: Int,
    listenerVariableId: Int,
    extraVariableId: Int,
    extraValue: Any?,
): CommonAdapter<T> = object : CommonAdapter<T>(
    VIEW_MODEL_VARIABLE, listenerVariableId, extraVariableId, extraValue, 0, diffCallback, this
) {
    override fun getItemLayoutId(): Int = layoutId
}
