// Stands in for com.ahzy.common.util.AdSwitchUtil (ahzy common library): the remote ad switches; every ad is off here.
package com.ahzy.common.util

object AdSwitchUtil {
    fun isAdOpen(key: String): Boolean = false
}
