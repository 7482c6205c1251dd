/*
 * Extends the common VIP view model with the current user, held as LiveData, and three fixed lists
 * of short MarqueeInfo messages.
 */
package com.valsaria.jianpan.module.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.VipHelper
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.valsaria.jianpan.data.bean.MarqueeInfo

class VipViewModel(application: Application) : AhzyVipViewModel(application){
    /**
     * Read from VipHelper once at construction. Later changes show only if something sets this
     * LiveData again.
     */
    val userLiveData = MutableLiveData<User>(VipHelper.getUser(application))

    val praiseMessages = arrayListOf(
        MarqueeInfo("给皮肤制作组点个赞！！"),
        MarqueeInfo("跟随潮流神器啊！"),
        MarqueeInfo("发现个好用的app")
    )
    val moodMessages = arrayListOf(
        MarqueeInfo("程序员头发-1-1"),
        MarqueeInfo("爱上键盘皮肤了"),
        MarqueeInfo("怎么这么有趣啊")
    )
    val featureMessages = arrayListOf(
        MarqueeInfo("好喜欢啊！"),
        MarqueeInfo("这个还能自定义！"),
        MarqueeInfo("DIY的超有趣"),
        MarqueeInfo("多多更新哦~")
    )
}
