/*
 * Accessibility service that, on each event, scans the current windows for an input-method window;
 * the first one found shows the floating overlay sized to its screen bounds, and none found
 * dismisses the overlay.
 */
package com.valsaria.jianpan.module.skin.set

import android.accessibilityservice.AccessibilityService
import android.graphics.Rect
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityWindowInfo
import logging.AppLogger
import overlay.FloatingOverlayManager

class MyAccessibilityService : AccessibilityService() {

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        var isKeyboardVisible = false

        // Events with no active-window root are ignored, so the overlay keeps its previous state.
        rootInActiveWindow?.let {
            val windows: List<AccessibilityWindowInfo> = windows
            if (windows != null && windows.size > 0) {
                for (i in windows.indices) {
                    val accessibilityWindowInfo = windows[i]
                    if (accessibilityWindowInfo.type == AccessibilityWindowInfo.TYPE_INPUT_METHOD) {
                        isKeyboardVisible = true

                        AppLogger.d("keyboard show")
                        val rect = Rect()
                        accessibilityWindowInfo.getBoundsInScreen(rect)
                        // The overlay gets the keyboard's pixel size, e.g. a 1080x800 bounds rect
                        // gives showFloat(1080, 800).
                        FloatingOverlayManager.getInstance(this).showFloat(rect.width(),rect.height())

                        break
                    }
                }
            }

            if (!isKeyboardVisible)
            {
                AppLogger.d("keyboard hidden")
                FloatingOverlayManager.getInstance(this).dismiss()
            }
        }

    }

    override fun onInterrupt() {

    }

}
