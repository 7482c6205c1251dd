// Stands in for the ahzy base library's list item click listener: what CommonAdapter sets on the item layouts'
// onItemClickListener variable (item layouts call onItemClick(root, clickedView, item)).
package com.ahzy.base.arch.list.adapter

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
