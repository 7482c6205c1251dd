// Stands in for com.ahzy.wechatloginpay.WechatHelper (ahzy WeChat login/pay library): asks WeChat (the real open SDK)
// for a sign-in and handles the answers the WX entry activities hand it. Trading WeChat's code for a user needs the
// vendor's server, which is not here, so a sign-in ends with no user.
package com.ahzy.wechatloginpay

import android.content.Context
import com.ahzy.common.data.bean.User
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatHelper : IWXAPIEventHandler {

    const val APP_ID = "YOUR_WX_APP_ID"

    /** The WeChat API; null until the first sign-in. */
    var api: IWXAPI? = null

    private var loginCallback: ((User?) -> Unit)? = null

    fun login(context: Context, callback: (User?) -> Unit) {
        val wx = api ?: WXAPIFactory.createWXAPI(context, APP_ID, true).also { it.registerApp(APP_ID); api = it }
        loginCallback = callback
        // Without WeChat installed nothing is sent and nothing will answer.
        if (!wx.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })) endLogin()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) endLogin()
    }

    private fun endLogin() {
        loginCallback?.invoke(null)
        loginCallback = null
    }
}
