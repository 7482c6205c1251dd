// Stands in for com.tencent.tauth.Tencent (QQ open SDK, not on Maven Central): QQ is not here, so a login answers
// with a cancel, unless a test sets answer (then onComplete gets it).
package com.tencent.tauth

import android.app.Activity
import android.content.Context

class Tencent private constructor() {

    fun login(activity: Activity, scope: String, listener: IUiListener): Int {
        val response = answer
        // Answers before login returns, unlike the QQ SDK, which answers later through
        // onActivityResultData.
        if (response != null) listener.onComplete(response) else listener.onCancel()
        return 0
    }

    companion object {
        var answer: Any? = null

        @JvmStatic
        fun createInstance(appId: String, context: Context): Tencent = Tencent()
    }
}
