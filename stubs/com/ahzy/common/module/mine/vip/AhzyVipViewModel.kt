// Stands in for com.ahzy.common.module.mine.vip.AhzyVipViewModel (ahzy common library): the VIP offers, the chosen
// offer and pay channel, and the billing stand-in, whose orders always end unpaid.
package com.ahzy.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.Goods
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val goodsList = listOf(Goods("月度会员", 18.0), Goods("季度会员", 45.0), Goods("年度会员", 128.0))

    val selectedGoods = MutableLiveData(goodsList[0])

    val payChannel = MutableLiveData(PayChannel.WECHAT)

    /** Billing is not here: every order ends unpaid. */
    fun pay(onResult: (paid: Boolean) -> Unit) = onResult(false)
}
