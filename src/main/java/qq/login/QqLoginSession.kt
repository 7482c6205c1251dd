package qq.login

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * One QQ sign-in: the app id, the user info filled from QQ's answer, and the callback that
 * QqLoginListener reports to with (success, info, code, error).
 */
class QqLoginSession(val appId: String, var callback: ((Boolean, LoginInfo?, Int, Throwable?) -> Unit)? = null) {

    /**
     * A Lazy, read through .value; the LoginInfo is created on the first read and then kept.
     */
    val loginInfo = lazy { LoginInfo() }

    class LoginInfo(var nickname: String? = null, var figureurl_qq: String? = null, var appId: String? = null)

    /**
     * Listener whose callbacks do nothing; QqLoginListener adds the reporting.
     */
    open class UiListenerBase : IUiListener {
        override fun onComplete(response: Any?) {}

        override fun onError(e: UiError?) {}

        override fun onCancel() {}
    }
}
