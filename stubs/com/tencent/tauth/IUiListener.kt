// Stands in for com.tencent.tauth.IUiListener (QQ open SDK, not on Maven Central): how a QQ call answers.
package com.tencent.tauth

interface IUiListener {
    fun onComplete(response: Any?)

    fun onError(e: UiError?)

    fun onCancel()
}
