/*
 * Launches the main screen and checks the four tabs' titles and icons. It then selects each tab
 * from the last to the first and checks that the tab's fragment, found by its index tag, is shown
 * and its icon switches to the selected mipmap. icon reads the resource id that a tab's first
 * ImageView drawable was created from.
 */
package com.valsaria.jianpan.module.main

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.valsaria.jianpan.AppTest
import com.valsaria.jianpan.R
import com.valsaria.jianpan.module.diy.FileFragment
import com.valsaria.jianpan.module.home.HomeFragment
import com.valsaria.jianpan.module.mine.MineFragment
import com.valsaria.jianpan.module.type.TypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * Returns the resource id the tab's first ImageView drawable came from.
     */
    private fun icon(tab: ViewGroup) = shadowOf((tab.children.first { it is ImageView } as ImageView).drawable).createdFromResId

    @Test
    fun launcherReachesMainAndTabsSwitch() {
        val main = launchMain()
        val host = main.findViewById<StableFragmentTabHost>(R.id.tab_host)
        val tabs = (0 until 4).map { host.tabWidget.getChildTabViewAt(it) as ViewGroup }
        assertEquals(listOf("首页", "分类", "DIY", "我的"),
            tabs.map { t -> (t.children.first { it is TextView } as TextView).text.toString() })
        assertEquals(R.mipmap.tab_home_1, icon(tabs[0]))
        assertEquals(R.mipmap.tab_type_0, icon(tabs[1]))

        val expected = listOf(HomeFragment::class, TypeFragment::class, FileFragment::class, MineFragment::class)
        // Counting down makes each step leave a different tab, and the loop ends back on home.
        for (i in 3 downTo 0) {
            host.currentTab = i
            settle()
            val shown: Fragment? = main.supportFragmentManager.findFragmentByTag(i.toString())
            assertTrue("tab $i shows ${shown?.javaClass}", expected[i].isInstance(shown) && shown!!.isVisible)
            assertEquals(listOf(R.mipmap.tab_home_1, R.mipmap.tab_type_1, R.mipmap.tab_diy_1, R.mipmap.tab_mine_1)[i], icon(tabs[i]))
        }
        // Once Mine is left, its icon returns to the unselected mipmap.
        assertEquals(R.mipmap.tab_mine_0, icon(tabs[3]))
    }
}
