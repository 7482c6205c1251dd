// Stands in for com.ahzy.common.module.mine.AhzyMineViewModel (ahzy common library): the Mine tab's user and the
// contact email (none configured here).
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.VipHelper
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val oUser = MutableLiveData<User>(VipHelper.getUser(app))

    val email = MutableLiveData<String>()
}
