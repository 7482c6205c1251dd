/*
 * CountedReward replaces RewardAdHelper.showRewardAd (instrumentedPackages lets Robolectric shadow
 * that package), and only counts the calls without calling onResult. The tests open the Mine tab
 * with openMine and read its FragmentMineBinding, using backOnMine as the return from another
 * screen. Tencent.answer, WechatHelper.api and the count are shared statics that carry over from
 * test to test, so clearSignIn resets them after each one. The tests cover the header and VIP
 * card, the my-skins list, the menu entries, the reward ask, login, QQ answer codes, the WeChat
 * entry activities, the VIP screen and the marquee adapter.
 */
package com.valsaria.jianpan.module.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.VipHelper
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.privacylist.PrivacyListFragment
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.wechatloginpay.WechatHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.valsaria.jianpan.AppTest
import com.valsaria.jianpan.R
import com.valsaria.jianpan.data.bean.MarqueeInfo
import com.valsaria.jianpan.data.bean.SkinInfo
import com.valsaria.jianpan.data.dao.MyDatabase
import com.valsaria.jianpan.databinding.FragmentMineBinding
import com.valsaria.jianpan.module.login.LoginActivity
import com.valsaria.jianpan.module.main.MainActivity
import com.valsaria.jianpan.module.skin.SkinDetailFragment
import com.valsaria.jianpan.module.skin.SkinListFragment
import com.valsaria.jianpan.module.vip.MarqueeAdapter
import com.valsaria.jianpan.module.vip.VipFragment
import com.valsaria.jianpan.wxapi.WXEntryActivity
import com.valsaria.jianpan.wxapi.WXPayEntryActivity
import event.DiyEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import qq.login.QqLoginListener
import qq.login.QqLoginSession
import java.lang.reflect.Proxy
import java.time.Duration

/** Counts the times the reward stand-in is asked. */
@Implements(RewardAdHelper::class)
class CountedReward {
    /**
     * Replaces the real method: the call is counted, and onResult is never called.
     */
    @Implementation
    fun showRewardAd(activity: Activity, switchKey: String, onResult: (Boolean) -> Unit) {
        asked++
    }

    companion object {
        /**
         * Shared across tests; clearSignIn puts it back to 0.
         */
        var asked = 0
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CountedReward::class], instrumentedPackages = ["com.ahzy.common.topon"])
class MineTest : AppTest() {

    private lateinit var main: MainActivity

    /**
     * Looked up each time, so the getter returns the fragment the manager holds now.
     */
    private val mine get() = main.supportFragmentManager.findFragmentByTag("3") as MineFragment
    private val b get() = mine.binding as FragmentMineBinding

    private fun openMine() {
        main = launchMain()
        main.findViewById<StableFragmentTabHost>(R.id.tab_host).currentTab = 3
        settle()
    }

    /** Back on the main screen from another one. */
    private fun backOnMine() {
        // Pausing and resuming the main screen is how the tests return to it; the Mine fragment
        // refreshes on this resume.
        mainScreen.pause().resume()
        settle()
    }

    /** The texts beside a view: the header's name and subline, or the VIP card's title, tip and button. */
    private fun texts(v: View) = (v.parent as ViewGroup).children.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * ContainerActivity Intents name their fragment in an extra; other Intents fall back to the
     * component's class name.
     */
    private fun screen(intent: Intent?) = intent?.getStringExtra(ContainerActivity.EXTRA_FRAGMENT) ?: intent?.component?.className

    /**
     * Runs after every test, so a test's sign-in answer, WeChat api or reward count never reaches
     * the next one.
     */
    @After
    fun clearSignIn() {
        Tencent.answer = null
        WechatHelper.api = null
        CountedReward.asked = 0
    }

    @Test
    fun headerFollowsUserAndVipState() {
        openMine()
        val header = b.avatarIv.parent as View
        // Signed out: the header prompts to sign in, and the VIP card shows its non-VIP texts.
        assertEquals(listOf("立即登录", "开通VIP，畅享全部皮肤"), texts(header))
        assertEquals(listOf("还不是VIP", "开通VIP，畅享全部皮肤", "开通VIP"), texts(b.openVipBtn))
        assertEquals("V" + app.packageManager.getPackageInfo(app.packageName, 0).versionName, b.versionTv.text.toString())

        // The user is set directly, and backOnMine makes the header read it again.
        VipHelper.user = User("Ann", null, true, "2030-01-01")
        backOnMine()
        assertEquals(listOf("Ann", "2030-01-01"), texts(header))
        assertEquals(listOf("VIP", "所有皮肤随你用", "开通VIP"), texts(b.openVipBtn))
        // signed in and VIP: neither the header nor "开通VIP" opens anything
        (header.parent as View).performClick()
        b.openVipBtn.performClick()
        assertNull(started())
    }

    @Test
    fun mySkinsListRefreshesAndOpens() {
        openMine()
        // With no stored skins, the empty text shows and the adapter holds nothing.
        assertEquals(View.VISIBLE, b.mySkinEmptyTv.visibility)
        assertEquals(0, b.mySkinRv.adapter!!.itemCount)

        val dao = MyDatabase.getInstance(app).skinDao()
        io { dao.insertSkin(SkinInfo(author = "a", imgUrl = "http://h/a.png")); dao.insertSkin(SkinInfo(author = "b", imgUrl = "http://h/b.png")) }
        // DiyEvent makes Mine reload its list from the database; before the post, the two inserts
        // are not shown.
        EventBus.getDefault().post(DiyEvent())
        settle(100)
        assertEquals(View.GONE, b.mySkinEmptyTv.visibility)
        assertEquals(RecyclerView.HORIZONTAL, (b.mySkinRv.layoutManager as LinearLayoutManager).orientation)
        assertEquals(2, b.mySkinRv.childCount)

        // The first child is "b", the later insert, because the list is newest first.
        b.mySkinRv.getChildAt(0).findViewById<View>(R.id.skin_iv).performClick()
        val detail = started()!!
        assertEquals(SkinDetailFragment::class.java.name, screen(detail))
        assertEquals("b", detail.getParcelableExtra<SkinInfo>("INTENT_SKIN_DETAIL")!!.author)

        b.mineMoreTv.performClick()
        val more = started()!!
        assertEquals(SkinListFragment::class.java.name, screen(more))
        assertEquals("我的皮肤", more.getStringExtra("INTENT_SKIN_LIST_NAME"))
    }

    @Test
    fun entriesOpenTheirScreens() {
        openMine()
        // The sixth child of the column holds the four entries in the order destructured here.
        val (privacy, feedback, contact, account) = (b.mySkinRv.parent.parent as ViewGroup).getChildAt(5).let { it as ViewGroup }.children.toList()
        privacy.performClick()
        val intent = started()
        assertEquals(PrivacyListFragment::class.java.name, screen(intent))
        assertTrue(intent!!.getBooleanExtra("personalized_recommendation", false))
        feedback.performClick()
        assertEquals(FeedbackFragment::class.java.name, screen(started()))

        // no e-mail configured: nothing copied, and no toast claims it was
        contact.performClick()
        settle()
        // With no e-mail, there is no toast and nothing on the clipboard.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse((app.getSystemService(ClipboardManager::class.java)).hasPrimaryClip())

        // no user: the warning instead of the screen
        account.performClick()
        settle()
        assertNull(started())
        // Exactly one toast, the warning, and no screen.
        assertEquals(1, ShadowToast.shownToastCount())
        VipHelper.user = User("Ann")
        account.performClick()
        assertEquals(AccountSettingFragment::class.java.name, screen(started()))
    }

    @Test
    fun openVipThenBackAsksRewardOnce() {
        openMine()
        b.openVipBtn.performClick()
        assertEquals(VipFragment::class.java.name, screen(started()))
        backOnMine()
        // Returning from the VIP screen asks for the reward once; a second return asks no more.
        assertEquals(1, CountedReward.asked)
        backOnMine()
        assertEquals(1, CountedReward.asked)
    }

    @Test
    fun loginGoesThroughSignInStandIns() {
        openMine()
        (b.avatarIv.parent.parent as View).performClick()
        val intent = started()!!
        // The sign-in screen is offered the WECHAT and QQ channels, in that order.
        assertEquals(listOf("WECHAT", "QQ"), intent.getStringArrayListExtra("login_channel_list"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", login.findViewById<TextView>(R.id.policy_tv).text.toString())
        val wechat = login.findViewById<TextView>(R.id.wechat_login_btn)
        val qq = login.findViewById<TextView>(R.id.qq_login_btn)
        assertEquals(listOf("微信登录", "QQ登录"), listOf(wechat.text.toString(), qq.text.toString()))

        // With no answer set, both buttons fail with the failure toast, no user, and the screen
        // still open.
        for (button in listOf(wechat, qq)) {
            button.performClick()
            settle()
            assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
            assertNull(VipHelper.user)
            assertFalse(login.isFinishing)
        }
        // With an answer set, the QQ click signs in as Bo with that avatar url.
        Tencent.answer = JSONObject().put("nickname", "Bo").put("figureurl_qq", "http://h/bo.png")
        qq.performClick()
        assertEquals(listOf("Bo", "http://h/bo.png"), VipHelper.user.let { listOf(it!!.nickName, it.avatarUrl) })
        // A successful sign-in sets RESULT_OK and finishes the login screen.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(login.isFinishing)
        backOnMine()
        assertEquals("Bo", texts(b.avatarIv.parent as View)[0])
    }

    @Test
    fun qqListenerReportsAnswerCodes() {
        val heard = ArrayList<List<Any?>>()
        // Records each callback as ok, nickname, avatar url, appId, code and error message.
        val session = QqLoginSession("app1") { ok, info, code, e -> heard += listOf(ok, info?.nickname, info?.figureurl_qq, info?.appId, code, e?.message) }
        val listener = QqLoginListener(session)
        listener.onComplete(JSONObject().put("nickname", "Bo").put("figureurl_qq", "http://h/bo.png"))
        listener.onComplete(JSONObject().put("nickname", "Bo"))
        listener.onComplete("not json")
        listener.onError(UiError(2002, "net down"))
        listener.onError(null)
        listener.onCancel()
        // Full answer: ok, the user's fields, appId from the session, code 10000.
        assertEquals(listOf(true, "Bo", "http://h/bo.png", "app1", 10000, null), heard[0])
        // A missing figureurl_qq, then a non-JSON answer: both fail, but the code stays 10000.
        assertEquals(listOf(false, 10000), heard[1].let { listOf(it[0], it[4]) })
        assertEquals(listOf(false, 10000), heard[2].let { listOf(it[0], it[4]) })
        // An error passes its own code and message; a null error gives code 10000; cancel gives
        // 10003 and "user cancel".
        assertEquals(listOf(false, null, null, null, 2002, "net down"), heard[3])
        assertEquals(10000, heard[4][4])
        assertEquals(listOf(false, null, null, null, 10003, "user cancel"), heard[5])
    }

    @Test
    fun wechatEntriesHandTheirIntentOnAndFinish() {
        val handed = ArrayList<List<Any?>>()
        // A Proxy implements IWXAPI: it records handleIntent's arguments, returns true from
        // boolean methods and null from the rest.
        WechatHelper.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "handleIntent") handed += args.toList()
            if (m.returnType == Boolean::class.javaPrimitiveType) true else null
        } as IWXAPI
        for (cls in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            val intent = Intent().putExtra("_wxapi_command_type", 1)
            val entry = Robolectric.buildActivity(cls, intent).setup().get()
            // Each entry activity hands over its own Intent and WechatHelper as the handler, then
            // finishes.
            assertSame(entry.intent, handed.last()[0])
            assertSame(WechatHelper, handed.last()[1])
            assertTrue(entry.isFinishing)
        }
        // Exactly one handleIntent per activity.
        assertEquals(2, handed.size)
    }

    @Test
    fun vipScreenRunsMarqueesOffersAndUnpaidPay() {
        openMine()
        b.openVipBtn.performClick()
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, started()).setup().get()
        val vip = screen.supportFragmentManager.fragments.single() as VipFragment
        val model = vip.getViewModel()
        val marquees = listOf(R.id.marquee_rv_1 to model.praiseMessages, R.id.marquee_rv_2 to model.moodMessages, R.id.marquee_rv_3 to model.featureMessages)
        val seen = marquees.map { HashSet<String>() }
        // Four rounds of 3 s each; in every round, each marquee shows some texts, all taken from
        // its own message list.
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            marquees.forEachIndexed { i, (id, messages) ->
                val texts = screen.findViewById<RecyclerView>(id).children.map { (it as TextView).text.toString() }.toList()
                assertTrue(texts.isNotEmpty() && messages.map { it.text }.containsAll(texts))
                seen[i] += texts
            }
        }
        // After 12 s, every message of each list has been seen, and each list has moved past its
        // second item.
        marquees.forEachIndexed { i, (id, messages) ->
            assertEquals(messages.map { it.text }.toSet(), seen[i])
            assertTrue((screen.findViewById<RecyclerView>(id).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 1)
        }

        val prices = screen.findViewById<RecyclerView>(R.id.price_rv)
        // Each price row shows the goods name and "¥" plus its price, in goodsList order.
        assertEquals(model.goodsList.map { listOf(it.name, "¥" + it.price) },
            prices.children.map { texts((it as ViewGroup).getChildAt(0)) }.toList())
        prices.getChildAt(1).performClick()
        assertSame(model.goodsList[1], model.selectedGoods.value)

        val alipay = screen.findViewById<View>(R.id.alipay_ll)
        val wxpay = screen.findViewById<View>(R.id.wxpay_ll)
        // WeChat pay is selected at first; choosing Alipay flips both rows and sets payChannel.
        assertEquals(listOf(false, true), listOf(alipay.isSelected, wxpay.isSelected))
        alipay.performClick()
        assertEquals(listOf(true, false, PayChannel.ALIPAY), listOf(alipay.isSelected, wxpay.isSelected, model.payChannel.value))

        screen.findViewById<View>(R.id.open_vip_btn).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // Opening VIP without paying gives the unpaid toast and leaves the user non-VIP.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(VipHelper.isVip(app))
    }

    @Test
    fun marqueeHandsOutMessagesInTurnAndWraps() {
        val messages = arrayListOf(MarqueeInfo("a"), MarqueeInfo("b"), MarqueeInfo("c"))
        val adapter = MarqueeAdapter(messages)
        val parent = FrameLayout(app)
        // Binds positions 0, 5, 10 ... 30. Texts follow the order of binding, not the position:
        // position mod 3 would give a, c, b, but a, b, c is expected.
        val shown = (0 until 7).map { pos ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, pos * 5) }.binding.root.let { (it as TextView).text.toString() }
        }
        assertEquals(listOf("a", "b", "c", "a", "b", "c", "a"), shown)
        // A non-empty list reports Int.MAX_VALUE items, so it scrolls without end; an empty list
        // reports 0.
        assertEquals(Int.MAX_VALUE, adapter.itemCount)
        assertEquals(0, MarqueeAdapter(ArrayList()).itemCount)
    }
}
