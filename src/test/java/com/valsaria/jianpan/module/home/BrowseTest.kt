/*
 * Runs the browse screens against SkinServer on a loopback port. start points SkinLib.baseUrl at a
 * url, launches the main screen and then clears the server's recorded queries, so the paging
 * asserted later counts only the list under test. tab switches the host and finds the fragment by
 * its index tag. open builds a ContainerActivity from an Intent and returns its SkinListFragment,
 * and scrollToEnd scrolls it to pull more pages. The tests cover the home rows, heat values on the
 * hot and new lists, type cells, the stored "my skins" list, and an unreachable server.
 */
package com.valsaria.jianpan.module.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.valsaria.jianpan.AppTest
import com.valsaria.jianpan.R
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.data.dao.MyDatabase
import com.valsaria.jianpan.data.net.SkinLib
import com.valsaria.jianpan.databinding.FragmentMineBinding
import com.valsaria.jianpan.module.main.MainActivity
import com.valsaria.jianpan.module.mine.MineFragment
import com.valsaria.jianpan.module.skin.SkinDetailFragment
import com.valsaria.jianpan.module.skin.SkinListFragment
import com.valsaria.jianpan.module.type.TypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import skinserver.SkinServer
import java.net.ServerSocket

/** Home rows, type cells and the skin lists, against the skin-server stand-in (31 skins, pages of 6). */
@RunWith(RobolectricTestRunner::class)
class BrowseTest : AppTest() {
    companion object {
        /**
         * lazy: SkinServer.start runs only when port is first read, and the port it returns is
         * kept after that.
         */
        val port by lazy { SkinServer.start() }
    }

    private lateinit var main: MainActivity

    private fun start(url: String = "http://127.0.0.1:$port/"): HomeFragment {
        SkinLib.baseUrl = url
        main = launchMain()
        settle(300)
        // Cleared after the home screen's own requests, so the query lists asserted later hold
        // only what the opened list fetched.
        SkinServer.skinQueries.clear()
        return tab(0) as HomeFragment
    }

    private fun tab(i: Int): Fragment {
        main.findViewById<StableFragmentTabHost>(R.id.tab_host).currentTab = i
        settle()
        // Fragments are tagged "0" to "3" by tab index.
        return main.supportFragmentManager.findFragmentByTag("$i")!!
    }

    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    private fun assertOpens(fragment: Class<*>, intent: Intent?) =
        assertEquals(fragment.name, intent!!.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))

    private fun open(intent: Intent): SkinListFragment {
        assertOpens(SkinListFragment::class.java, intent)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        settle(300)
        return activity.supportFragmentManager.fragments[0] as SkinListFragment
    }

    /**
     * The adapter's currentList: all items loaded so far, not just those on screen.
     */
    private fun SkinListFragment.items() = getAdapter().currentList

    /** Scrolls to the end until the list stops growing. */
    private fun SkinListFragment.scrollToEnd(): List<SkinInfo> {
        // A fixed eight rounds, each a big scroll then 200 ms of settling; a list needing more
        // rounds than that comes back short.
        repeat(8) { binding.recyclerView.scrollBy(0, 100_000); settle(200) }
        return items()
    }

    private fun text(tile: View, id: Int) = tile.findViewById<TextView>(id).text.toString()

    private fun tiles(row: ViewGroup) = (0 until row.childCount).map { row.getChildAt(it) }

    @Test
    fun homeRowsShowHottestAndFirstSkinsAndOpenThem() {
        val home = start()
        // Maps author to heat for the six home skins; the lookups below assume no two share an
        // author.
        val heatOf = home.getViewModel().skinList.associate { it.author to it.hotValue }
        assertEquals(6, heatOf.size)
        val hot = tiles(home.binding.hotGl)
        val new = tiles(home.binding.newGl)
        // new: the first four in server order; hot: the four of highest heat, highest first
        assertEquals(listOf("小鹿", "阿橙", "木木", "星河"), new.map { text(it, R.id.writer) })
        // The hot row shows the four highest heats, highest first, each printed with a trailing
        // "w", e.g. 7.5 as "7.5w".
        assertEquals(heatOf.values.sortedDescending().take(4).map { "${it}w" }, hot.map { text(it, R.id.hotNum) })
        for (tile in hot + new) {
            assertEquals("${heatOf[text(tile, R.id.writer)]}w", text(tile, R.id.hotNum))
            // Heat is printed with exactly one decimal.
            assertTrue(text(tile, R.id.hotNum).matches(Regex("\\d+\\.\\dw")))
        }
        // a tile opens that skin's detail
        hot[0].performClick()
        val detail = started()
        assertOpens(SkinDetailFragment::class.java, detail)
        assertEquals(text(hot[0], R.id.writer), detail!!.getParcelableExtra<SkinInfo>("INTENT_SKIN_DETAIL")!!.author)
        // each row's "more" opens its list seeded with the row's skins
        for ((more, row, name) in listOf(Triple(home.binding.hotMoreTv, hot, "热门皮肤"), Triple(home.binding.newMoreTv, new, "最新皮肤"))) {
            more.performClick()
            val list = started()!!
            assertOpens(SkinListFragment::class.java, list)
            assertEquals(name, list.getStringExtra("INTENT_SKIN_LIST_NAME"))
            assertEquals(row.map { text(it, R.id.writer) }, list.getParcelableArrayListExtra<SkinInfo>("INTENT_SKIN_LIST")!!.map { it.author })
        }
    }

    @Test
    fun hotListKeepsRowHeatThenFallsPageAfterPage() {
        val home = start()
        val seeds = home.getViewModel().hotSkins.associate { it.id to it.hotValue }
        home.binding.hotMoreTv.performClick()
        val list = open(started()!!)
        assertEquals("热门皮肤", list.binding.titleTv.text.toString())
        // The four seeded skins keep the heat they had on the home row.
        assertEquals(seeds, list.items().take(4).associate { it.id to it.hotValue })
        val all = list.scrollToEnd()
        assertEquals(31, all.map { it.id }.toSet().size)
        assertEquals(all.map { it.hotValue }.sortedDescending(), all.map { it.hotValue })
        // Pages 1 to 7 are requested, in order, once each.
        assertEquals((1..7).map { "page=$it" }, SkinServer.skinQueries)
        // a skin opens its detail
        val skin = list.binding.recyclerView.let { it.getChildAt(1).performClick(); all[it.getChildAdapterPosition(it.getChildAt(1))] }
        assertEquals(skin.id, started().also { assertOpens(SkinDetailFragment::class.java, it) }!!.getParcelableExtra<SkinInfo>("INTENT_SKIN_DETAIL")!!.id)
    }

    @Test
    fun hotHeatMatchesSeedsByIdAndStopsAtFloor() {
        start()
        // Seed 104 matches a server id and keeps 7.5. Seed 999 matches none, so it never appears,
        // but its 0.7 still bounds the heat of the rest.
        val seeds = arrayListOf(SkinInfo(id = 104, hotValue = 7.5f), SkinInfo(id = 999, hotValue = 0.7f))
        val list = open(Intent(app, ContainerActivity::class.java).putExtra(ContainerActivity.EXTRA_FRAGMENT, SkinListFragment::class.java.name)
            .putExtra("INTENT_SKIN_LIST_NAME", "热门皮肤").putParcelableArrayListExtra("INTENT_SKIN_LIST", seeds))
        // The matched seed comes first with its seeded heat.
        assertEquals(104L to 7.5f, list.items()[0].let { it.id to it.hotValue })
        val heats = list.scrollToEnd().map { it.hotValue }
        assertFalse(list.items().any { it.id == 999L })
        assertTrue(heats.drop(1).all { it < 0.7f })
        assertEquals(heats.sortedDescending(), heats)
        // The tail settles at 0.1: the last 25 skins all carry it.
        assertEquals(List(25) { 0.1f }, heats.takeLast(25))
    }

    @Test
    fun newListKeepsRowHeatAndGivesTheRestOneToTen() {
        val home = start()
        val seeds = home.getViewModel().newSkins.associate { it.id to it.hotValue }
        home.binding.newMoreTv.performClick()
        val list = open(started()!!)
        val all = list.scrollToEnd()
        // The new list keeps server order, ids 100 to 130.
        assertEquals((100L..130L).toList(), all.map { it.id })
        assertEquals(seeds, all.take(4).associate { it.id to it.hotValue })
        // Skins after the four seeds get a heat between 1.2 and 10.0.
        assertTrue(all.drop(4).all { it.hotValue in 1.2f..10.0f })
    }

    @Test
    fun typeCellsOpenServerTypesListsThatPageOn() {
        start()
        val type = tab(1) as TypeFragment
        // Cells come from adapter.getView rather than from the grids' children, so every cell is
        // checked whether or not it was laid out.
        val cells = listOf(type.binding.recommendGv, type.binding.styleGv).flatMap { g -> (0 until g.adapter.count).map { g to g.adapter.getView(it, null, g) } }
        assertEquals(listOf("卡通", "风景", "美女", "游戏", "星空", "唯美", "二次元", "动漫", "世界杯", "崩坏", "文字控", "时间轮盘"),
            cells.map { text(it.second, R.id.type_name_tv) })
        // The expected images are mipmaps type_0 to type_11, found by reflection in cell order.
        val images = R.mipmap::class.java.let { c -> (0..11).map { c.getField("type_$it").getInt(null) } }
        assertEquals(images, cells.map { shadowOf(it.second.findViewById<ImageView>(R.id.type_image_iv).drawable).createdFromResId })
        // Each grid holds six cells, so index i is position i % 6 in its own grid; e.g. index 6 is
        // position 0 of styleGv.
        fun click(i: Int) = cells[i].let { (grid: GridView, cell) -> grid.performItemClick(cell, i % 6, 0) }
        // names the server's type list lacks do nothing
        for (i in listOf(2, 4, 5, 8, 9, 10, 11)) {
            click(i)
            assertNull(cells[i].let { text(it.second, R.id.type_name_tv) }, started())
        }
        click(6)
        val intent = started()!!
        assertEquals("二次元", intent.getStringExtra("INTENT_SKIN_LIST_NAME"))
        val list = open(intent)
        val all = list.scrollToEnd()
        assertEquals((121L..127L).toList(), all.map { it.id })
        assertTrue(all.all { it.hotValue in 1.2f..10.0f })
        // Three page requests, each with type=4, the server's type for that cell.
        assertEquals((1..3).map { "page=$it&type=4" }, SkinServer.skinQueries)
    }

    @Test
    fun mySkinsListsStoredSkinsNewestFirstInOnePage() {
        val dao = MyDatabase.getInstance(app).skinDao()
        io { for (a in listOf("a", "b", "c")) dao.insertSkin(SkinInfo(author = a, url = "http://h/$a.png")) }
        start()
        ((tab(3) as MineFragment).binding as FragmentMineBinding).mineMoreTv.performClick()
        val list = open(started()!!)
        assertEquals("我的皮肤", list.binding.titleTv.text.toString())
        assertEquals(listOf("c", "b", "a"), list.scrollToEnd().map { it.author })
        // No server request: this list comes from the database alone.
        assertEquals(emptyList<String>(), SkinServer.skinQueries)
        list.binding.recyclerView.getChildAt(0).performClick()
        assertEquals("c", started().also { assertOpens(SkinDetailFragment::class.java, it) }!!.getParcelableExtra<SkinInfo>("INTENT_SKIN_DETAIL")!!.author)
    }

    @Test
    fun unreachableServerLeavesRowsAndListsEmpty() {
        // ServerSocket(0) takes a free port and closes it at once, so nothing listens at this url.
        val home = start("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        assertTrue(home.isVisible)
        // The home tile stays blank rather than failing.
        assertEquals("", text(home.binding.hotGl.getChildAt(0), R.id.writer))
        home.binding.hotMoreTv.performClick()
        val list = open(started()!!)
        assertEquals(0, list.scrollToEnd().size)
        // The list screen stays open with nothing in it.
        assertFalse(list.requireActivity().isFinishing)
        val type = tab(1) as TypeFragment
        type.binding.recommendGv.performItemClick(type.binding.recommendGv.getChildAt(0), 0, 0)
        assertNull(started())
    }
}
