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
        var resIds = arrayOf(R.drawable.jp_skin_card_10147,R.drawable.jp_skin_fj_11261,R.drawable.jp_skin_mn_11239,R.drawable.jp_skin_yx_11254,R.drawable.jp_skin_xk_11203,R.drawable.jp_skin_votae_icon)
        var typeNames = arrayOf("卡通","风景","美女","游戏","星空","唯美")
        fillItems(resIds,typeNames,recommendList)
        //风格item放入数据
        resIds = arrayOf(R.drawable.jp_style_erciyuan,R.drawable.jp_style_comic,R.drawable.jp_style_beijie,R.drawable.jp_style_chun,R.drawable.jp_style_zikong,R.drawable.jp_style_shijian)
        typeNames = arrayOf("二次元","动漫","世界杯","崩坏","文字控","时间轮盘")
        fillItems(resIds,typeNames,styleList)
        //请求类型列表
        execute {
            // A null list from the server becomes empty, so typeIdMap stays empty and grid clicks
            // do nothing.
            typeList = SkinLib.getTypeList().typeList?: arrayListOf()
        }.onSuccess {
            for(type in typeList){
                // Names map to ids so grid titles can be looked up; a repeated name keeps the last
                // id.
                typeIdMap[type.name] = type.id
            }
        }
    }

    /**
     * Each item is a map with "text" set to the name and "image" set to the drawable id, which
     * SimpleAdapter binds.
     */
    private fun fillItems(resIds: Array<Int>, typeNames: Array<String>, list: ArrayList<Map<String, Any>>) {
        for (i in resIds.indices) {
            val item = LinkedHashMap<String, Any>()
            item["text"] = typeNames[i]
            item["image"] = resIds[i]
            list.add(item)
        }
    }


}
