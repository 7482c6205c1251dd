// Stands in for the ahzy common library's VIP offer and pay channel beans.
package com.ahzy.common.data.bean

class Goods(val name: String, val price: Double)

enum class PayChannel { WECHAT, ALIPAY }
