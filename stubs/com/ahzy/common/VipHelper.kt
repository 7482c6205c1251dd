// Stands in for com.ahzy.common.VipHelper (ahzy common library): the signed-in user and VIP state. Nobody is signed
// in and nobody is VIP unless a login or a test sets user.
package com.ahzy.common

import android.content.Context
import com.ahzy.common.data.bean.User

object VipHelper {

    var user: User? = null

    /** The distribution channel; "test" opens the HTTP log from Mine's contact entry. */
    var channel = ""

    fun isVip(context: Context): Boolean = user?.mStatus == true

    fun isLoggedIn(context: Context): Boolean = user != null

    fun getUser(context: Context): User? = user

    fun getChannel(context: Context): String = channel
}
