package com.valsaria.jianpan.module.skin

import android.app.Application
import android.os.Bundle
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.data.dao.MyDatabase
import com.valsaria.jianpan.module.base.MYBaseViewModel
import app.skin.dao.SkinDao

class SkinDetailViewModel(
    app: Application, bundle: Bundle
) : MYBaseViewModel(app) {
    interface RewardListener {
        fun onRewardResult(skinId: Long)
    }

    /**
     * Null when the argument is missing. loadSkin then reports -1.
     */
    val skinInfo = bundle.getParcelable<SkinInfo>("INTENT_SKIN_DETAIL")
    var listener: RewardListener? = null

    val skinDao: SkinDao = MyDatabase.getInstance(app).skinDao()

    var needsRefresh = false
    var selectedSkinId: Long = -1

    fun loadSkin() {
        execute {
            // The loader finds or stores the row. Without a skin selectedSkinId stays -1, which
            // makes the listener show the failure toast.
            SkinInfoLoader(this@SkinDetailViewModel).load()
        }.onSuccess {
            // Nothing is delivered if no listener is attached yet.
            SkinResultNotifier(this@SkinDetailViewModel).notifyResult()
        }
    }
}
