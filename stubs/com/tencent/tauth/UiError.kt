// Stands in for com.tencent.tauth.UiError (QQ open SDK, not on Maven Central): an error a QQ call reports.
package com.tencent.tauth

class UiError(val errorCode: Int, val errorMessage: String?)
