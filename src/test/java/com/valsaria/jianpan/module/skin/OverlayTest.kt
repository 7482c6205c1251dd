/*
 * Robolectric tests that hand MyAccessibilityService window-change events and check which overlay
 * windows the WindowManager shadow then holds. event sets the on-screen windows, sends
 * TYPE_WINDOWS_CHANGED, settles and returns every view currently added. An overlay appears only
 * while an input-method window is present, a skin address is set and overlays may be drawn; a
 * picture address gives an ImageView and an .mp4 address gives a TextureVideoView2.
 */
package com.valsaria.jianpan.module.skin

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import android.widget.ImageView
import com.valsaria.jianpan.AppTest
import com.valsaria.jianpan.R
import com.valsaria.jianpan.module.skin.set.MyAccessibilityService
import com.valsaria.jianpan.module.skin.set.TextureVideoView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import overlay.FloatingOverlayManager
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OverlayTest : AppTest() {

    /**
     * Window type and bounds are set through the Robolectric shadow on a pooled
     * AccessibilityWindowInfo.
     */
    private fun window(type: Int, bounds: Rect) = AccessibilityWindowInfo.obtain().also {
        shadowOf(it).setType(type)
        shadowOf(it).setBoundsInScreen(bounds)
    }

    private val screen = Rect(0, 0, 1080, 2400)
    /**
     * The keyboard spans y 1600 to 2400 across a 1080-wide screen, so an overlay matching it is
     * 1080 by 800.
     */
    private val keyboard = Rect(0, 1600, 1080, 2400)

    /** Hands the service an event while the given windows are on screen; returns the overlay windows shown. */
    private fun event(service: MyAccessibilityService, vararg windows: AccessibilityWindowInfo): List<View> {
        shadowOf(service).setWindows(windows.toList())
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOWS_CHANGED))
        settle(300)
        // The shadow lists every view added and not yet removed, so a count that stays at 1 over
        // repeated events shows that the overlay is not added twice.
        return Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
    }

    @Test
    fun keyboardWindowShowsTheSkinOverIt() {
        // declared as the system binds accessibility services
        val declared = app.packageManager.getServiceInfo(ComponentName(app, MyAccessibilityService::class.java), PackageManager.GET_META_DATA)
        // The manifest must declare the service as the system expects it: guarded by
        // BIND_ACCESSIBILITY_SERVICE, with accessibility_service_config as its meta-data.
        assertEquals(Manifest.permission.BIND_ACCESSIBILITY_SERVICE, declared.permission)
        assertEquals(R.xml.accessibility_service_config, declared.metaData.getInt(AccessibilityService.SERVICE_META_DATA))
        FloatingOverlayManager.instance = null
        val picture = File(app.filesDir, "skin.png").also { File("stubs/skinserver/files/c0.png").copyTo(it) }.path
        // The skin comes from the same ENABLE_SKIN_URL preference that the detail screen writes,
        // here set to a local copy of the served picture.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("ENABLE_SKIN_URL", picture).commit()
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.setupService(MyAccessibilityService::class.java)
        // Gives the service an empty but non-null root node for the active window.
        shadowOf(service).setRootInActiveWindow(AccessibilityNodeInfo.obtain())
        val ime = window(AccessibilityWindowInfo.TYPE_INPUT_METHOD, keyboard)
        val shown = event(service, window(AccessibilityWindowInfo.TYPE_APPLICATION, screen), ime)
        assertEquals(1, shown.size)
        // The overlay takes the keyboard's size: 1080 wide and 2400 - 1600 = 800 high.
        assertEquals(listOf(1080, 800), shown[0].layoutParams.let { listOf(it.width, it.height) })
        // Glide loads the picture on its own threads
        assertTrue((1..40).any { settle(); shown[0].findViewById<ImageView>(R.id.iv).drawable != null })
        assertEquals(1, event(service, ime).size)
        // Once the input-method window is gone, the overlay is removed.
        assertTrue(event(service, window(AccessibilityWindowInfo.TYPE_APPLICATION, screen)).isEmpty())
    }

    @Test
    fun videoSkinAndOverlayPermission() {
        FloatingOverlayManager.instance = null
        val service = Robolectric.setupService(MyAccessibilityService::class.java)
        shadowOf(service).setRootInActiveWindow(AccessibilityNodeInfo.obtain())
        val ime = window(AccessibilityWindowInfo.TYPE_INPUT_METHOD, keyboard)
        // no skin set yet, then a skin but overlays not allowed: nothing shown
        assertTrue(event(service, ime).isEmpty())
        // The manager is given an .mp4 address while overlays are still not allowed, so the event
        // must still show nothing.
        FloatingOverlayManager.getInstance(app).setUrl("/sdcard/DCIM/skin.mp4")
        assertTrue(event(service, ime).isEmpty())
        ShadowSettings.setCanDrawOverlays(true)
        val shown = event(service, ime)
        assertEquals(1, shown.size)
        // The .mp4 address gives a video view in R.id.tv in place of a picture.
        assertTrue(shown[0].findViewById<View>(R.id.tv) is TextureVideoView2)
    }
}
