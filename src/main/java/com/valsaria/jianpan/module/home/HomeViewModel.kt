/*
 * Holds the home screen's skin lists and a listener that the fragment implements to redraw its hot
 * and new grids.
 */
package com.valsaria.jianpan.module.home

import android.app.Application
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.module.base.MYBaseViewModel

class HomeViewModel(application: Application) : MYBaseViewModel(application) {

    interface HomeSkinsListener {
        fun updateGrids()
    }

    var listener: HomeSkinsListener? = null

    val hotSkins = arrayListOf<SkinInfo>()
    val newSkins = arrayListOf<SkinInfo>()
    var skinList: MutableList<SkinInfo> = ArrayList()
}
