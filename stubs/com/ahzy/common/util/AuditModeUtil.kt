// Stands in for com.ahzy.common.util.AuditModeUtil (ahzy common library): whether the app runs in store-review mode
// (which hides login and VIP); it does not here.
package com.ahzy.common.util

object AuditModeUtil {
    fun isAuditMode(): Boolean = false
}
