/*
 * Supplies skin list pages, picking the source by the list name: hot, new and category lists come
 * from the network page by page, the "我的皮肤" list from the local database. Hot values are set here:
 * seed skins passed in keep theirs, hot lists get values stepping down across items and pages, and
 * other lists get random ones. The page counter and running hot value persist between calls.
 */
package com.valsaria.jianpan.module.skin

import android.app.Application
import android.os.Bundle
import androidx.room.Room
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.data.constant.SkinType
import com.valsaria.jianpan.data.dao.MyDatabase
import com.valsaria.jianpan.data.net.SkinLib
import com.valsaria.jianpan.module.base.MYBaseListViewModel
import java.math.BigDecimal

/**
 * 皮肤列表-ViewModel
 */
class SkinListViewModel(application: Application, bundle: Bundle): MYBaseListViewModel<SkinInfo>(application) {

    private var page: Int = 0
    val name = bundle.getString("INTENT_SKIN_LIST_NAME")
    private val id = bundle.getInt("INTENT_SKIN_LIST_ID")
    private val skins = bundle.getParcelableArrayList<SkinInfo>("INTENT_SKIN_LIST")

    private var hotValue = 12.9F

    override suspend fun loadData(): MutableList<SkinInfo>? {
        // The counter starts at 0, so the first load fetches page 1.
        page++

        if (name == SkinType.HOT.desc) {
            // 热门皮肤
            val skins = SkinLib.getSkinList(null, page).contents ?: arrayListOf()
            // 随机打乱顺序
            skins.shuffle()

            if (page == 1) {
                // 第一页时，皮肤id存在于传过来的皮肤列表中就使用其热度值，否则递减生成热度值
                val seedSkins = this.skins
                if (!seedSkins.isNullOrEmpty()) {
                    // Later values step down from the last seed's value; with no seeds the running
                    // value stays at 12.9 and the list is returned unsorted.
                    hotValue = seedSkins[seedSkins.size - 1].hotValue
                    skins.forEach {
                        val item = seedSkins.firstOrNull { skin -> skin.id == it.id }
                        // Values are assigned in shuffled order, so the sort below is what puts
                        // the highest first.
                        it.hotValue = item?.hotValue ?: decreaseHotValue()
                    }
                    if (skins.size > 1) {
                        // 按热度值从高到低排序
                        skins.sortWith(HotValueComparator())
                    }
                }
                return skins
            }
            // 加载更多时，随机递减热度值
            skins.forEach {
                it.hotValue = decreaseHotValue()
            }
            return skins
        } else if (name == SkinType.NEW.desc) {
            val skins = SkinLib.getSkinList(null, page).contents ?: arrayListOf()
            if (page == 1) {
                val seedSkins = this.skins
                if (!seedSkins.isNullOrEmpty()) {
                    skins.forEach {
                        val item = seedSkins.firstOrNull { skin -> skin.id == it.id }
                        it.hotValue = item?.hotValue ?: randomHotValue()
                    }
                }
                return skins
            }
            skins.forEach {
                it.hotValue = randomHotValue()
            }
            return skins
        } else if (name == "我的皮肤"){
            // Reuses the shared database, building and storing one on first use.
            val db = if (MyDatabase.instance != null) {
                MyDatabase.instance
            } else {
                Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "base_db")
                    .build()
                    .also { MyDatabase.instance = it }
            }
            return db?.skinDao()?.getAllSkins() ?: arrayListOf()
        } else {
            // Any other name is treated as a category and fetched by the id from the arguments.
            val skins = SkinLib.getSkinList(id, page).contents ?: arrayListOf()
            skins.forEach {
                it.hotValue = randomHotValue()
            }
            return skins
        }
    }

    /**
     * 在之前热度值的基础上进行递减
     */
    private fun decreaseHotValue() : Float {
        // Values under 0.5 drop to 0.1; otherwise 0.1 to 0.3 is subtracted, e.g. 12.9 with a draw
        // of 2 gives 12.7.
        hotValue = if (hotValue < 0.5) {
            0.1F
        } else {
            val currentValue = hotValue.toBigDecimal()
            val randomValue = (1..3).random().toLong()
            currentValue.subtract(randomValue.toBigDecimal() * BigDecimal(0.1)).toFloat()
        }
        return hotValue
    }

    companion object {
        /**
         * 生成范围：1.2~10.0
         */
        fun randomHotValue(): Float {
            // A draw of 57 becomes 5.7.
            val randomValue = (12..100).random() // 生成12到100之间的随机整数
            return (randomValue.toLong()).toBigDecimal().multiply(BigDecimal(0.1)).toFloat()
        }
    }

}
