/*
 * Passes the incoming callback Intent to WechatHelper.api with WechatHelper as handler, then
 * closes at once.
 */
package com.valsaria.jianpan.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.wechatloginpay.WechatHelper

class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When api is null the Intent is dropped, but the activity still finishes.
        WechatHelper.api?.handleIntent(intent, WechatHelper)
        finish()
    }
}
