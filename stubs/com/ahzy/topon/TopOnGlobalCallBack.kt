// Stands in for com.ahzy.topon.TopOnGlobalCallBack (ahzy TopOn ads library): the kinds of ads.
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
