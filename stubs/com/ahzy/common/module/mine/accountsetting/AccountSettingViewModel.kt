// Stands in for com.ahzy.common.module.mine.accountsetting.AccountSettingViewModel (ahzy common library): the
// signed-in user the account screen shows.
package com.ahzy.common.module.mine.accountsetting

import android.app.Application
import com.ahzy.common.VipHelper
import com.ahzy.common.module.base.AhzyViewModel

class AccountSettingViewModel(app: Application) : AhzyViewModel(app) {
    val user = VipHelper.getUser(app)
}
