/*
 * Holds the DIY screen's state: the source image path from the launch bundle, the skin being
 * built, a SkinDao from MyDatabase, and the listener that receives the saved skin id.
 */
package com.valsaria.jianpan.module.diy

import android.app.Application
import android.os.Bundle
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.data.dao.MyDatabase
import com.valsaria.jianpan.module.base.MYBaseViewModel
import app.skin.dao.SkinDao

class DiyViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * This is null when the bundle has no INTENT_DIY_FILE entry.
     */
    val diyFilePath: String? = bundle.getString("INTENT_DIY_FILE")

    var skinInfo = SkinInfo()

    val skinDao: SkinDao = MyDatabase.getInstance(app).skinDao()

    var selectedId = -1L

    interface RewardListener {
        fun onRewardEarned(skinId: Long)
    }

    var listener: RewardListener? = null

    var loaded = false

}
