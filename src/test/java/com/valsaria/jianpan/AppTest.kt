package com.valsaria.jianpan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.ahzy.common.VipHelper
import com.ahzy.common.topon.RewardAdHelper
import com.valsaria.jianpan.data.dao.MyDatabase
import com.valsaria.jianpan.module.main.MainActivity
import koin.bootstrap.KoinHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Base of the app's Robolectric tests: each test gets a new MyApplication (and so a new Koin), which is stopped
 * afterwards together with the shared database.
 */
abstract class AppTest {
    /**
     * One worker thread, so io blocks run one at a time in submission order.
     */
    private val io = Executors.newSingleThreadExecutor()

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    /** Room refuses queries on the main thread, as the app's view models run them on a worker. */
    fun <T> io(block: () -> T): T = io.submit(block).get()

    /** Lets posted work run: background loads (execute { }) and then their main-thread results. */
    fun settle(millis: Long = 0) {
        repeat(20) {
            // Each of 20 steps moves the main looper clock by millis/20, so settle(1600) moves it
            // 80 ms at a time; the sleep gives real background threads time to post.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 20))
            Thread.sleep(15)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The main screen launchMain() started, to pause and resume it. */
    lateinit var mainScreen: ActivityController<MainActivity>

    /** From the launcher intent, as a phone starts the app: splash, then the main screen. */
    fun launchMain(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        // Gives the splash 1.6 s of looper time to start the next screen.
        settle(1600)
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        return mainScreen.get().also { settle() }
    }

    @After
    fun stopApp() {
        io.shutdown()
        // Closed and cleared so the next test's application opens a new database.
        MyDatabase.instance?.close()
        MyDatabase.instance = null
        // Koin and its holder are reset so the next MyApplication can start Koin again.
        stopKoin()
        KoinHolder.koinApp = null
        // stand-ins answer "no" again for the next test
        VipHelper.user = null
        RewardAdHelper.rewarded = false
    }
}
