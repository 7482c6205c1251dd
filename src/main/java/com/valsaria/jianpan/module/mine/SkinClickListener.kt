/*
 * Opens the skin detail fragment for one skin, passing it under INTENT_SKIN_DETAIL.
 */
package com.valsaria.jianpan.module.mine

import android.view.View
import com.ahzy.base.util.Navigator
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.module.skin.SkinDetailFragment

class SkinClickListener(private val adapter: MySkinAdapter, private val skinInfo: SkinInfo, position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Does nothing until an item click listener is set; the listener must be a
        // MineItemClickListener, whose fragment starts the navigation.
        adapter.itemClickListener?.let {
            // 打开皮肤详情页
            val navigator = Navigator((it as MineItemClickListener).fragment)
            navigator.putExtra("INTENT_SKIN_DETAIL", skinInfo)
            navigator.startFragment(SkinDetailFragment::class.java)
        }
    }
}
