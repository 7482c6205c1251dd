/*
 * Robolectric tests that drive the skin detail, system-settings and keyboard-show screens through
 * the same Navigator and ContainerActivity path the app uses, then check toasts, stored rows,
 * preferences and started activities. open starts a fragment screen, and next takes the intent the
 * app just started, checks which fragment it names and builds the container activity for it.
 * setAndComeBack presses "set", closes the settings screen that this opens and resumes the detail,
 * which is when the outcome appears as a toast. The tests share the skin database, the
 * ENABLE_SKIN_URL preference and the FloatingOverlayManager singleton, which is cleared before
 * each test.
 */
package com.valsaria.jianpan.module.skin

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.util.Navigator
import com.ahzy.common.VipHelper
import com.ahzy.common.data.bean.User
import com.ahzy.common.topon.RewardAdHelper
import com.valsaria.jianpan.AppTest
import com.valsaria.jianpan.R
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.data.dao.MyDatabase
import com.valsaria.jianpan.module.skin.set.MyAccessibilityService
import com.valsaria.jianpan.module.skin.set.TextureVideoView2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowToast
import overlay.FloatingOverlayManager
import skinserver.SkinServer
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ApplySkinTest : AppTest() {
    /**
     * The toast expected when the user is neither VIP nor rewarded.
     */
    private val watchToEnd = "请坚持看完哟,否则无法使用该功能!~"

    @Before
    fun newOverlay() {
        // Clears the static overlay manager so that a manager kept by an earlier test is not
        // reused by getInstance in this one.
        FloatingOverlayManager.instance = null
    }

    /** Opens a screen as the app does: Navigator from [from], then the container activity it started. */
    private fun open(from: Activity, cls: Class<out Fragment>, skin: SkinInfo? = null): ActivityController<ContainerActivity> {
        // The skin goes in as the "INTENT_SKIN_DETAIL" extra only when one is given;
        // ContainerActivity hands all intent extras to the fragment as its arguments, so the
        // no-skin case reaches the detail with no skin at all.
        Navigator(from).apply { if (skin != null) putExtra("INTENT_SKIN_DETAIL", skin) }.startFragment(cls)
        return next(cls)
    }

    /** The container activity the app just started, which must show [cls]. */
    private fun next(cls: Class<out Fragment>): ActivityController<ContainerActivity> {
        // nextStartedActivity takes the intent off the queue, so each started screen can be
        // checked once. If nothing was started, the extra reads as null and the assertion fails.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        // setup() takes the activity through create, start and resume, so the fragment is added
        // and its view exists before the test touches it.
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().also { settle(300) }
    }

    /**
     * Matches every view whose text contains the string resource and clicks the first; if nothing
     * matches, indexing the empty list throws and the test fails.
     */
    private fun click(root: View, text: Int) =
        ArrayList<View>().also { root.findViewsWithText(it, root.resources.getString(text), View.FIND_VIEWS_WITH_TEXT) }[0].performClick()

    /** Presses "set" on the detail, then comes back to it from the system-settings screen. */
    private fun setAndComeBack(detail: ActivityController<ContainerActivity>) {
        // Without the reset, until would return at once with the toast from the previous round.
        ShadowToast.reset()
        click(detail.get().window.decorView, R.string.set_now)
        // Pressing "set" must start SystemSettingFragment; that screen is taken to destroy, and
        // pausing and resuming the detail imitates the user coming back from it.
        next(SystemSettingFragment::class.java).pause().stop().destroy()
        detail.pause().resume()
        until { ShadowToast.getTextOfLatestToast() } // every outcome ends in a message
    }

    /** Settles until [get] answers (real background work: database, Glide). */
    private fun <T> until(get: () -> T?): T? {
        // Polls up to 40 times, settling between tries and returning the first non-null answer;
        // one last call follows, so null means the value was still absent after 40 settles.
        repeat(40) { get()?.let { return it }; settle() }
        return get()
    }

    /**
     * The `!!` makes a null list from the DAO fail the test rather than count as zero rows.
     */
    private fun rows() = io { MyDatabase.getInstance(app).skinDao().getAllSkins()!!.size }
    /**
     * The enabled skin's address, read from the preferences file named after the package.
     */
    private fun enabledUrl() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getString("ENABLE_SKIN_URL", null)
    /**
     * A bare launcher activity, for screens that are not reached from the main screen.
     */
    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun detailSetsSkinPastTheGate() {
        // SkinServer.start() gives the port; the video later fetched through the stored URL is
        // compared byte for byte with stubs/skinserver/files/v0.mp4.
        val files = "http://127.0.0.1:${SkinServer.start()}/files/"
        val main = launchMain()
        // Switches to the fourth tab before looking up my_skin_rv, whose item count is checked
        // once a skin has been stored.
        main.findViewById<android.widget.TabHost>(R.id.tab_host).currentTab = 3
        settle()
        val mine = main.findViewById<RecyclerView>(R.id.my_skin_rv)
        val skin = SkinInfo(author = "小鹿", imgUrl = files + "c0.png", url = files + "v0.mp4", id = 100)
        val detail = open(main, SkinDetailFragment::class.java, skin)
        val root = detail.get().window.decorView
        assertEquals("小鹿", root.findViewById<TextView>(R.id.author_name_tv).text.toString())
        // The picture loads in the background, so the drawable is polled until it appears.
        assertNotNull(until { root.findViewById<ImageView>(R.id.skin_iv).drawable })

        // not VIP, no reward: the message, nothing stored, nothing opened
        setAndComeBack(detail)
        assertEquals(watchToEnd, ShadowToast.getTextOfLatestToast())
        assertEquals(0, rows())
        assertNull(enabledUrl())
        // A null next intent shows that the keyboard-show screen was not opened.
        assertNull(shadowOf(app).nextStartedActivity)

        // a reward: stored, its URL cached through the proxy, handed to the overlay, keyboard screen, Mine refreshed
        RewardAdHelper.rewarded = true
        setAndComeBack(detail)
        assertEquals(app.getString(R.string.set_success), ShadowToast.getTextOfLatestToast())
        assertEquals(1, rows())
        val url = enabledUrl()!!
        // The stored address differs from the skin's own URL, yet reading it gives the same bytes
        // as the served file.
        assertNotEquals(skin.url, url)
        assertArrayEquals(File("stubs/skinserver/files/v0.mp4").readBytes(), URL(url).readBytes())
        next(KeyboardShowFragment::class.java)
        settle(300)
        assertEquals(1, mine.adapter!!.itemCount)
        // Once overlays are allowed, showing the float for the stored .mp4 address adds exactly
        // one window whose R.id.tv view is a TextureVideoView2.
        ShadowSettings.setCanDrawOverlays(true)
        FloatingOverlayManager.getInstance(app).showFloat(100, 50)
        val wm = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        assertEquals(1, wm.views.count { it.findViewById<View>(R.id.tv) is TextureVideoView2 })

        // VIP: no reward needed; the same skin is not stored twice
        RewardAdHelper.rewarded = false
        // The reward is turned off, so only the user with mStatus true gets past the gate; the
        // count staying at 1 shows that the stored skin is matched rather than added again.
        VipHelper.user = User(mStatus = true)
        setAndComeBack(detail)
        assertEquals(app.getString(R.string.set_success), ShadowToast.getTextOfLatestToast())
        assertEquals(1, rows())
        next(KeyboardShowFragment::class.java)
    }

    @Test
    fun localSkinsTypeOneAndMissingSkin() {
        // The reward is on for all three cases, so only the skin itself decides the outcome.
        RewardAdHelper.rewarded = true
        // a local video: its path stored as it is; found by url the second time
        val local = SkinInfo(imgUrl = "/sdcard/DCIM/a.mp4", url = "/sdcard/DCIM/a.mp4", srcType = 1)
        val detail = open(host(), SkinDetailFragment::class.java, local)
        setAndComeBack(detail)
        setAndComeBack(detail)
        // After two sets the local path is kept unchanged as the enabled address, and there is
        // still one row.
        assertEquals("/sdcard/DCIM/a.mp4", enabledUrl())
        assertEquals(1, rows())
        // skin type 1 (the user's own) keeps id 1: applied, no row added
        val diy = SkinInfo(imgUrl = "/sdcard/b.png", url = "/sdcard/b.png", srcType = 1, skinType = 1)
        setAndComeBack(open(host(), SkinDetailFragment::class.java, diy))
        assertEquals(app.getString(R.string.set_success), ShadowToast.getTextOfLatestToast())
        assertEquals("/sdcard/b.png", enabledUrl())
        assertEquals(1, rows())
        // no skin: the failure message
        setAndComeBack(open(host(), SkinDetailFragment::class.java))
        assertEquals(app.getString(R.string.set_fail), ShadowToast.getTextOfLatestToast())
        assertEquals(1, rows())
    }

    @Test
    fun systemSettingsShowsAndOpensPermissions() {
        val screen = open(host(), SystemSettingFragment::class.java)
        val page = screen.get().supportFragmentManager.fragments[0].view as ViewGroup
        // The third and fourth children of the page each hold their button as the second child;
        // these indexes follow the layout's order, so reordering the layout breaks the lookup.
        val buttons = listOf(2, 3).map { (page.getChildAt(it) as ViewGroup).getChildAt(1) as TextView }
        fun states() = buttons.map { it.text.toString() }
        val off = app.getString(R.string.open_now)
        val on = app.getString(R.string.permission_open)
        // another app's service does not count
        val manager = shadowOf(app.getSystemService(AccessibilityManager::class.java))
        // Replaces the whole list of enabled services with the single given one.
        fun enable(cls: ComponentName) = manager.setEnabledAccessibilityServiceList(listOf(AccessibilityServiceInfo().apply { componentName = cls }))
        enable(ComponentName("com.other", "com.other.Service"))
        // The button states are read again when the screen resumes, so each change is followed by
        // pause and resume.
        screen.pause().resume()
        settle()
        assertEquals(listOf(off, off), states())

        enable(ComponentName(app, MyAccessibilityService::class.java))
        ShadowSettings.setCanDrawOverlays(true)
        screen.pause().resume()
        settle()
        // Both buttons show the enabled text only once this app's own service is enabled and
        // overlays are allowed.
        assertEquals(listOf(on, on), states())

        buttons[0].performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
        buttons[1].performClick()
        val overlay = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        // The overlay-permission screen is opened for this package through a "package:" URI.
        assertEquals("package:" + app.packageName, overlay.dataString)
    }

    @Test
    fun keyboardShowHasTitleAndField() {
        val page = open(host(), KeyboardShowFragment::class.java).get().supportFragmentManager.fragments[0].view as ViewGroup
        assertEquals(app.getString(R.string.keyboard_effect), page.findViewById<TextView>(R.id.title_tv).text.toString())
        // single() throws unless the page has exactly one EditText as a direct child.
        val field = page.children.filterIsInstance<EditText>().single()
        assertEquals(app.getString(R.string.keyboard_tip), field.hint.toString())
    }
}
