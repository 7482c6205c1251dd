/*
 * Holds the user's saved skins for the mine page, read from the Room database through SkinDao.
 * Loading runs once at construction and again for every DiyEvent posted on EventBus. Each run
 * replaces skinList's contents in place and then tells the UiListener to refresh. The object stays
 * registered with EventBus until onCleared unregisters it.
 */
package com.valsaria.jianpan.module.mine

import android.app.Application
import androidx.room.Room
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.data.dao.MyDatabase
import app.skin.dao.SkinDao
import event.DiyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineViewModel(application: Application) : AhzyMineViewModel(application) {

    val skinList: ArrayList<SkinInfo> = ArrayList()

    // 数据库只创建一次，之后复用
    val skinDao: SkinDao = run {
        var database = MyDatabase.instance
        if (database == null) {
            database = Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "base_db").build()
            MyDatabase.instance = database
        }
        database.skinDao()
    }

    interface UiListener {
        fun refresh()
    }

    var uiListener: UiListener? = null

    init {
        EventBus.getDefault().register(this)
        execute {
            // A null result leaves the previous list untouched; clear then addAll keeps the same
            // list object that the adapter holds.
            skinDao.getAllSkins()?.let {
                skinList.clear()
                skinList.addAll(it)
            }
        }.onSuccess {
            uiListener?.refresh()
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DiyEvent) {
        execute {
            skinDao.getAllSkins()?.let {
                skinList.clear()
                skinList.addAll(it)
            }
        }.onSuccess {
            uiListener?.refresh()
        }
    }
}
