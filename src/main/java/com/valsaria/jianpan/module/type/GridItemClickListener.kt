/*
 * Handles taps on a type grid by reading the tapped item's "text" title and, only if the owner's
 * view model typeIdMap has that title, opening SkinListFragment with the title and its type ID.
 * Taps before the type list has loaded, or on titles the server lacks, do nothing.
 */
package com.valsaria.jianpan.module.type

import android.view.View
import android.widget.AdapterView
import com.ahzy.base.util.Navigator
import com.valsaria.jianpan.module.skin.SkinListFragment

class GridItemClickListener(private  val items:ArrayList<Map<String,Any>>,private val owner:TypeFragment):AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val itemMap = items[position]
        // A missing "text" key gives the string "null", which the map check then misses.
        val title = itemMap["text"].toString()
        if(owner.getViewModel().typeIdMap.containsKey(title)){
            //类型存在则跳转
            val typeId = owner.getViewModel().typeIdMap[title]
            val navigator = Navigator(owner)
            navigator.putExtra("INTENT_SKIN_LIST_NAME",title)
            navigator.putExtra("INTENT_SKIN_LIST_ID",typeId)
            navigator.putExtra("INTENT_SKIN_LIST",null)
            navigator.startFragment(SkinListFragment::class.java)
        }
    }
}
