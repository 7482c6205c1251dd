/*
 * Hands the payment result Intent to WechatHelper.api with WechatHelper as handler, then closes at
 * once.
 */
package com.valsaria.jianpan.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.wechatloginpay.WechatHelper

class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatHelper.api?.handleIntent(intent,WechatHelper)
        finish()
    }
}
