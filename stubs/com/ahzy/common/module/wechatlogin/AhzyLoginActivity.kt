// Stands in for com.ahzy.common.module.wechatlogin.AhzyLoginActivity (ahzy common library): the login screen. Its
// WeChat and QQ buttons (wired to onClickWechatLogin / onClickQqLogin) sign in through the WeChat and QQ stand-ins,
// which give no user here; a user, once given, becomes VipHelper's and the screen closes with RESULT_OK.
package com.ahzy.common.module.wechatlogin

import android.app.Application
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.common.VipHelper
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.wechatloginpay.WechatHelper
import com.tencent.tauth.Tencent
import qq.login.QqLoginListener
import qq.login.QqLoginSession

/** The login screen's view model. */
class AhzyLoginViewModel(app: Application) : AhzyViewModel(app)

abstract class AhzyLoginActivity<VB : ViewDataBinding> : BaseVMActivity<VB, AhzyLoginViewModel>() {

    abstract val policyTv: TextView

    override fun initView(savedInstanceState: Bundle?) {
        policyTv.movementMethod = LinkMovementMethod.getInstance()
    }

    fun onClickWechatLogin(view: View) {
        WechatHelper.login(this) { onLogin(it) }
    }

    fun onClickQqLogin(view: View) {
        val session = QqLoginSession(QQ_APP_ID) { success, info, _, _ ->
            onLogin(if (success && info != null) User(nickName = info.nickname, avatarUrl = info.figureurl_qq) else null)
        }
        Tencent.createInstance(session.appId, this).login(this, "all", QqLoginListener(session))
    }

    private fun onLogin(user: User?) {
        if (user == null) {
            Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show()
            return
        }
        VipHelper.user = user
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    }
}
