package com.valsaria.jianpan

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.valsaria.jianpan.data.net.SkinLib
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import skinserver.SkinServer
import java.io.File

/**
 * The README's start command: the app as the launcher starts it, against the skin-server stand-in on a free
 * loopback port; writes a PNG of each tab to target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        // SkinServer.start() picks a free port; the base URL must be set before launch so the
        // app's first requests reach it.
        SkinLib.baseUrl = "http://127.0.0.1:${SkinServer.start()}/"
        val main = launchMain()
        val host = main.findViewById<StableFragmentTabHost>(R.id.tab_host)
        for (i in 0 until 4) {
            host.currentTab = i
            // A 2000 ms settle gives each tab's loads time to land before the screenshot.
            settle(2000)
            val out = File("target/screenshots/tab_$i.png")
            // This does nothing after the first tab. The relative path resolves against the
            // working directory.
            out.parentFile!!.mkdirs()
            // The pixels are real only because the class runs in NATIVE graphics mode.
            val bitmap = main.window.decorView.rootView.drawToBitmap(Bitmap.Config.ARGB_8888)
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${out.absolutePath}")
        }
    }
}
