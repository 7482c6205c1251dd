/*
 * Makes a RecyclerView loop through a fixed list of marquee entries. getItemCount reports
 * Int.MAX_VALUE for a non-empty list, and binding ignores the adapter position. Instead it hands
 * out items in order from its own counter, so what a row shows depends on the order of binds.
 */
package com.valsaria.jianpan.module.vip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.jianpan.R
import com.valsaria.jianpan.data.bean.MarqueeInfo
import com.valsaria.jianpan.databinding.ItemMarqueeBinding

class MarqueeAdapter(val items: ArrayList<MarqueeInfo>) : RecyclerView.Adapter<MarqueeAdapter.ViewHolder>() {
    var position = 0

    class ViewHolder(val binding: ItemMarqueeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMarqueeBinding>(
            LayoutInflater.from(parent.context), R.layout.item_marquee, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With three items the counter runs 0, 1, 2 and resets at 3. An empty list never reaches
        // this, because getItemCount is then 0.
        if (this.position % items.size == 0) {
            this.position = 0
        }
        val info = items[this.position++]
        holder.binding.viewModel = info
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int =if (items.isEmpty()) 0 else Int.MAX_VALUE
}
