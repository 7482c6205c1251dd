/*
 * Registers MediaRows under the "media" authority, so the app's media queries read rows the tests
 * insert. It then drives the DIY tab's FileFragment: the picture and video lists, the
 * storage-permission banner and its reload, and the DIY crop screen. fileTab seeds four rows and
 * opens tab 2, and clickAll turns each shown item into the Intent it started. diy writes a
 * red-over-blue picture and opens DiyFragment in a ContainerActivity, which drag and
 * setAndComeBack then operate. The crop tests set RewardAdHelper.rewarded before the "set" click
 * when they expect a save.
 */
package com.valsaria.jianpan.module.diy

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.topon.RewardAdHelper
import com.valsaria.jianpan.AppTest
import com.valsaria.jianpan.R
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.data.dao.MyDatabase
import com.valsaria.jianpan.module.diy.list.LocalFileListFragment
import com.valsaria.jianpan.module.mine.MySkinAdapter
import com.valsaria.jianpan.module.skin.KeyboardShowFragment
import com.valsaria.jianpan.module.skin.SkinDetailFragment
import com.valsaria.jianpan.module.skin.SystemSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs
import kotlin.math.sign

/** The device's MediaStore: rows of images and videos in SQLite, queried as the media provider is. */
class MediaRows : ContentProvider() {
    /**
     * The database is in memory (create(null)) and has one table per media type, each with only
     * the _data and date_added columns. A query that asks for any other column fails.
     */
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        listOf("images", "video").forEach { execSQL("create table $it(_data text, date_added integer)") }
    }
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, sort: String?) =
        db.query(uri.pathSegments[1], p, s, a, null, null, sort)
    /**
     * The row goes into the same table, and the caller gets back the uri it passed in, not a uri
     * for the new row.
     */
    override fun insert(uri: Uri, values: ContentValues?) = uri.also { db.insert(uri.pathSegments[1], null, values) }
    override fun getType(uri: Uri) = null
    /**
     * Deletes and updates change nothing and report zero rows.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/**
 * The qualifier fixes the screen the layouts are measured against, which the grid and crop-frame
 * sizes below depend on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class DiyTest : AppTest() {

    /**
     * date_added is what the lists sort on, so a higher value means a newer item.
     */
    private fun media(type: String, path: String, added: Int) = app.contentResolver.insert(
        Uri.parse("content://media/external/$type/media"),
        ContentValues().apply { put("_data", path); put("date_added", added) })

    /** Starts the app on its DIY tab; returns the File screen. */
    private fun fileTab(): FileFragment {
        // Must run before launchMain so that the lists' first query already reaches MediaRows.
        Robolectric.setupContentProvider(MediaRows::class.java, "media")
        media("images", "/sdcard/DCIM/old.jpg", 100)
        // This is the newest picture (400), but it lies under keyboard-skin, the folder the app
        // saves crops to. The picture list is expected to leave it out, so the order is new.jpg
        // (300) then old.jpg (100).
        media("images", "/sdcard/Android/data/x/files/keyboard-skin/1.png", 400)
        media("images", "/sdcard/DCIM/new.jpg", 300)
        media("video", "/sdcard/DCIM/clip.mp4", 200)
        val main = launchMain()
        // Tab 2 is DIY. The host tags each tab's fragment with its index, hence the tag "2".
        main.findViewById<StableFragmentTabHost>(R.id.tab_host).currentTab = 2
        settle()
        return main.supportFragmentManager.findFragmentByTag("2") as FileFragment
    }

    /**
     * Child-fragment order is pictures first, then videos, and the tests index the result that
     * way.
     */
    private fun lists(file: FileFragment) = file.childFragmentManager.fragments.filterIsInstance<LocalFileListFragment>()

    /** Clicks each shown item of a list; returns what each click opened. */
    private fun clickAll(list: LocalFileListFragment): List<Intent> {
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        // Only attached children are clicked, so each item must fit on screen. nextStartedActivity
        // pops the Intents in the order they were started, one per click.
        return (0 until rv.childCount).map {
            rv.getChildAt(it).performClick()
            shadowOf(app).nextStartedActivity
        }
    }

    @Test
    fun fileTabListsPicturesThenVideos() {
        // Granted before the tab opens, so the banner is hidden from the start.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val file = fileTab()
        val tabs = file.binding.tabLayout
        assertEquals(2, tabs.tabCount)
        assertEquals(listOf("本地图片", "本地视频"), (0..1).map { tabs.getTab(it).text.toString() })
        // The unselected title's normal color must not be fully transparent.
        assertNotEquals("the unselected title shows", 0, Color.alpha(tabs.getTab(1).getNormalColor(tabs)))
        assertEquals(View.GONE, file.binding.permissionLl.visibility)

        // pictures: newest first, the app's own crops left out; each opens the DIY screen with its path
        val pictures = clickAll(lists(file)[0])
        assertEquals(listOf("/sdcard/DCIM/new.jpg", "/sdcard/DCIM/old.jpg"), pictures.map { it.getStringExtra("INTENT_DIY_FILE") })
        assertEquals(DiyFragment::class.java.name, pictures[0].getStringExtra(ContainerActivity.EXTRA_FRAGMENT))

        // Switching tabs moves the ViewPager. settle lets the video list attach before
        // lists(file)[1] is read.
        tabs.selectTab(1)
        settle()
        assertEquals(1, file.binding.viewPager.currentItem)
        // a video opens the skin detail with the video as the skin
        val video = clickAll(lists(file)[1]).single()
        assertEquals(SkinDetailFragment::class.java.name, video.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val skin = video.getParcelableExtra<SkinInfo>("INTENT_SKIN_DETAIL")!!
        // The video's path is used as both url and imgUrl, and srcType 1 marks the source.
        assertEquals(listOf("/sdcard/DCIM/clip.mp4", "/sdcard/DCIM/clip.mp4", 1), listOf(skin.url, skin.imgUrl, skin.srcType))
    }

    @Test
    fun bannerUntilStorageGrantedThenListsReload() {
        // Denied, so the banner must show and lead to the app's settings page.
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE)
        val file = fileTab()
        assertEquals(View.VISIBLE, file.binding.permissionLl.visibility)
        file.binding.clickOpenTv.performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)

        // These rows are newer (500) than any seeded one, so after the reload each sits first in
        // its list.
        media("images", "/sdcard/DCIM/later.jpg", 500)
        media("video", "/sdcard/DCIM/later.mp4", 500)
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        // This lifecycle pass is the only signal of coming back. The banner hides and the lists
        // reload on this resume, not when the grant alone happens.
        mainScreen.pause().stop().restart().start().resume() // back from the settings page
        settle()
        assertEquals(View.GONE, file.binding.permissionLl.visibility)
        val (pictures, videos) = lists(file).map { clickAll(it) }
        assertEquals("/sdcard/DCIM/later.jpg", pictures[0].getStringExtra("INTENT_DIY_FILE"))
        assertEquals("/sdcard/DCIM/later.mp4", videos[0].getParcelableExtra<SkinInfo>("INTENT_SKIN_DETAIL")!!.url)
    }

    /** Opens the DIY screen on a picture whose top half is red and bottom half blue. */
    private fun diy(): ActivityController<ContainerActivity> {
        // The picture is 360 by 720 px: red everywhere, then the bottom half (y 360 to 720)
        // painted blue.
        val pic = File(app.cacheDir, "pic.png")
        Bitmap.createBitmap(360, 720, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            Canvas(this).drawRect(0f, 360f, 360f, 720f, Paint().apply { color = Color.BLUE })
        }.compress(Bitmap.CompressFormat.PNG, 100, pic.outputStream())
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, Intent(app, ContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_FRAGMENT, DiyFragment::class.java.name).putExtra("INTENT_DIY_FILE", pic.path)).setup()
        // Polls up to 50 times, 100 ms apart, until the picture is loaded into srcIv; if it never
        // loads, the measurements later fail.
        repeat(50) { if (page(screen).binding.srcIv.drawable == null) settle(100) }
        return screen
    }

    private fun page(screen: ActivityController<ContainerActivity>) = screen.get().supportFragmentManager.fragments[0] as DiyFragment

    /** Drags a finger on the picture by dy pixels, in steps of 20. */
    private fun drag(page: DiyFragment, dy: Int) {
        // Every event shares the down time t, and event times step by 10 ms per event.
        val t = SystemClock.uptimeMillis()
        var y = 400f
        fun touch(action: Int, i: Int) = page.binding.srcIv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        // Moves go in 20 px steps, and any remainder of |dy| is dropped. For dy = 60: three moves
        // take y from 400 to 460, then UP comes at index 4. For dy = -3000: 150 moves of -20.
        for (i in 1..abs(dy) / 20) { y += 20f * sign(dy.toFloat()); touch(MotionEvent.ACTION_MOVE, i) }
        touch(MotionEvent.ACTION_UP, abs(dy) / 20 + 1)
    }

    /** "Set", then back from the settings screen. */
    private fun setAndComeBack(screen: ActivityController<ContainerActivity>) {
        // Finds the button by its set_now text; single() fails unless exactly one view carries it.
        ArrayList<View>().also { page(screen).requireView().findViewsWithText(it, app.getString(R.string.set_now), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        // The click first opens SystemSettingFragment. The pause and resume stand for coming back
        // from it, after which the save's outcome shows.
        assertEquals(SystemSettingFragment::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        screen.pause().resume()
        settle(300)
    }

    /**
     * Reads all stored skins, newest first.
     */
    private fun skins() = io { MyDatabase.getInstance(app).skinDao().getAllSkins()!! }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun diyCropIsSavedAsTheUsersSkin() {
        // A skin stored beforehand, so the Mine list can be checked to put the new skin ahead of
        // it.
        io { MyDatabase.getInstance(app).skinDao().insertSkin(SkinInfo(url = "old.png", imgUrl = "old.png")) }
        val main = launchMain()
        // The Mine tab is opened first, so its list exists to be checked after the save.
        main.findViewById<StableFragmentTabHost>(R.id.tab_host).currentTab = 3
        settle()
        val screen = diy()
        val page = page(screen)
        // 2000 px is more than the frame can travel, so it ends pressed against the picture's
        // bottom.
        drag(page, 2000) // to the bottom of the picture
        RewardAdHelper.rewarded = true
        setAndComeBack(screen)

        assertEquals(app.getString(R.string.set_success), ShadowToast.getTextOfLatestToast())
        assertEquals(KeyboardShowFragment::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val skin = skins()[0]
        assertEquals(listOf(skin.url, 1, 1), listOf(skin.imgUrl, skin.srcType, skin.skinType))
        // The preferences file is named after the package. ENABLE_SKIN_URL holding the new url
        // means the crop became the active skin.
        assertEquals(skin.url, app.getSharedPreferences(app.packageName, 0).getString("ENABLE_SKIN_URL", null))
        val file = File(Uri.parse(skin.url).path!!)
        assertEquals("keyboard-skin", file.parentFile!!.name)
        // the frame's part of the picture: the frame's size, from the picture's bottom (blue) half
        val png = file.inputStream().use { BitmapFactory.decodeStream(it) }
        // The saved crop is as wide as srcIv and as tall as the frame.
        assertEquals(listOf(page.binding.srcIv.width, page.binding.cropFl.height), listOf(png.width, png.height))
        // With the frame at the bottom, its middle lies in the lower half of the picture, which is
        // blue.
        assertEquals(Color.BLUE, png.getPixel(png.width / 2, png.height / 2))
        // the Mine list shows the new skin first
        settle()
        val mine = main.findViewById<RecyclerView>(R.id.my_skin_rv).adapter as MySkinAdapter
        assertEquals(listOf(skin.url, "old.png"), mine.skins.map { it.url })
    }

    @Test
    fun diyFrameStaysOnThePictureAndFailuresSaveNothing() {
        val screen = diy()
        val page = page(screen)
        // max is how far the frame can move down before its bottom meets the picture's bottom.
        val max = page.binding.srcIv.height - page.binding.cropFl.height
        assertTrue(max > 100)
        drag(page, 60)
        // A 60 px drag, well inside the range, moves the frame exactly 60 px.
        assertEquals(60f, page.binding.cropFl.translationY)
        drag(page, 2000)
        // The frame stays within one 20 px step of max and never passes it.
        assertTrue(page.binding.cropFl.translationY in (max - 20f)..max.toFloat())
        drag(page, -3000)
        // Dragging far up returns the frame to within one step of the top, never above it.
        assertTrue(page.binding.cropFl.translationY in 0f..19f)

        // not VIP and no reward: the message, nothing saved
        setAndComeBack(screen)
        // With no reward set, the click gives the message and saves nothing.
        assertEquals("请坚持看完哟,否则无法使用该功能!~", ShadowToast.getTextOfLatestToast())
        // rewarded, but the picture cannot be written: the failure message
        RewardAdHelper.rewarded = true
        // A plain file where the keyboard-skin folder belongs makes writing the crop fail.
        File(app.getExternalFilesDir(null), "keyboard-skin").writeText("not a folder")
        setAndComeBack(screen)
        assertEquals("设置失败，请检查手机空间是否充足", ShadowToast.getTextOfLatestToast())
        // After both failures the table stays empty and no screen is started.
        assertEquals(emptyList<SkinInfo>(), skins())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
