/*
 * Turns QQ SDK UI callbacks into calls to session.callback with success flag, login info, code and
 * error. Each override calls super first. On completion it copies nickname and figureurl_qq from
 * the JSON response and stamps the session's appId. A failed cast or missing key reports failure
 * with code 10000.
 */
package qq.login

import com.tencent.tauth.UiError
import org.json.JSONObject

class QqLoginListener(val session: QqLoginSession) :
    QqLoginSession.UiListenerBase() {

    override fun onComplete(response: Any?) {
        super.onComplete(response)
        try {
            val jo = response as JSONObject
            session.loginInfo.value.apply {
                this.nickname = jo.getString("nickname")
                this.figureurl_qq = jo.getString("figureurl_qq")
                this.appId = session.appId
            }
            session.callback?.invoke(true, session.loginInfo.value, 10000, null)
        } catch (e: Exception) {
            session.callback?.invoke(false, null, 10000, e)
        }
    }

    override fun onError(e: UiError?) {
        super.onError(e)
        // Uses the SDK error code when present, otherwise 10000.
        session.callback?.invoke(
            false,
            null,
            e?.errorCode ?: 10000,
            Throwable(e?.errorMessage)
        )
    }

    override fun onCancel() {
        super.onCancel()
        // Cancellation is reported with its own code, 10003.
        session.callback?.invoke(false, null, 10003, Throwable("user cancel"))
    }
}
