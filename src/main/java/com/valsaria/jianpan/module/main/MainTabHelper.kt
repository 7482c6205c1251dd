/*
 * Supplies the tab setup MainActivity reads when building the tab host: the content container,
 * indicator colour, four fragment classes and parallel title, icon and selected-icon arrays, with
 * MainActivity.DEFAULT_INDEX as the default tab.
 */
package com.valsaria.jianpan.module.main

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.valsaria.jianpan.R
import com.valsaria.jianpan.module.diy.FileFragment
import com.valsaria.jianpan.module.home.HomeFragment
import com.valsaria.jianpan.module.mine.MineFragment
import com.valsaria.jianpan.module.type.TypeFragment
import tab.TabHostHelper

class MainTabHelper(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context,
) : TabHostHelper(tabHost, fragmentManager, context, MainActivity.DEFAULT_INDEX) {

    /**
     * Container view the tab host swaps fragments into, passed to setup.
     */
    override val tabContentId: Int = R.id.contain_layout

    @get:ColorInt
    override val tabIndicatorColor: Int = context.getColor(R.color.main_color)

    /**
     * Index i here must match index i in titleIds, iconIds and selectedIconIds, since MainActivity
     * reads them all with the same i up to tabClasses.size; a shorter array would throw.
     */
    override val tabClasses: Array<Class<*>> = mutableListOf<Class<*>>(
        HomeFragment::class.java,
        TypeFragment::class.java,
        FileFragment::class.java,
        MineFragment::class.java,
    ).toTypedArray()

    // icon 和 selectedIcon 的资源按 i 索引关联：
    //   0 主页  1 类型  2 自定义文件  3 我的
    //为选项卡设置选中icon
    @get:DrawableRes
    override val selectedIconIds: Array<Int>? = arrayOf(
        R.mipmap.tab_home_1,
        R.mipmap.tab_type_1,
        R.mipmap.tab_diy_1,
        R.mipmap.tab_mine_1,
    )

    //为选项卡设置标题
    @get:StringRes
    override val titleIds: Array<Int>? = arrayOf(
        R.string.tab_home,
        R.string.tab_type,
        R.string.tab_diy,
        R.string.tab_mine,
    )

    @get:DrawableRes
    override val iconIds: Array<Int>? = arrayOf(
        R.mipmap.tab_home_0,
        R.mipmap.tab_type_0,
        R.mipmap.tab_diy_0,
        R.mipmap.tab_mine_0,
    )

}
