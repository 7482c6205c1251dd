/*
 * Holds the type screen's data: two fixed lists of grid items, each a map with "text" and "image",
 * built in init, and a map from type name to ID. The map is filled from a type list request
 * started through execute when the view model is created. Only the success callback fills
 * typeIdMap, so until it runs grid taps find no ID.
 */
package com.valsaria.jianpan.module.type

import android.app.Application
import com.valsaria.jianpan.R
import com.valsaria.jianpan.data.bean.TypeInfo
import com.valsaria.jianpan.data.net.SkinLib
import com.valsaria.jianpan.module.base.MYBaseViewModel

class TypeViewModel (application: Application) : MYBaseViewModel(application) {


    //推荐样式的item
    val recommendList = arrayListOf<Map<String, Any>>()
    //风格样式的item
    val styleList = arrayListOf<Map<String, Any>>()

    var typeList:List<TypeInfo> = arrayListOf()

    val typeIdMap = LinkedHashMap<String,Int>()

    init {
        //推荐item放入数据
        var resIds = arrayOf(R.mipmap.type_0,R.mipmap.type_1,R.mipmap.type_2,R.mipmap.type_3,R.mipmap.type_4,R.mipmap.type_5)
        var typeNames = arrayOf("卡通","风景","美女","游戏","星空","唯美")
        fillItems(resIds,typeNames,recommendList)
        //风格item放入数据
        resIds = arrayOf(R.mipmap.type_6,R.mipmap.type_7,R.mipmap.type_8,R.mipmap.type_9,R.mipmap.type_10,R.mipmap.type_11)
        typeNames = arrayOf("二次元","动漫","世界杯","崩坏","文字控","时间轮盘")
        fillItems(resIds,typeNames,styleList)
        //请求类型列表
        execute {
            // A null typeList in the response becomes an empty list, leaving typeIdMap empty.
            typeList = SkinLib.getTypeList().typeList?: arrayListOf()
        }.onSuccess {
            for(type in typeList){
                // If two types share a name, the later ID overwrites the earlier one.
                typeIdMap[type.name] = type.id
            }
        }
    }

    private fun fillItems(resIds: Array<Int>, typeNames: Array<String>, list: ArrayList<Map<String, Any>>) {
        // Loops over resIds' indices, so typeNames must be at least as long; both pairs here have
        // six entries, giving six items per list.
        for (i in resIds.indices) {
            val item = LinkedHashMap<String, Any>()
            item["text"] = typeNames[i]
            item["image"] = resIds[i]
            list.add(item)
        }
    }


}
