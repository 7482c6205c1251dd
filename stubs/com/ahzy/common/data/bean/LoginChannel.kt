// Stands in for com.ahzy.common.data.bean.LoginChannel (ahzy common library): the ways to sign in.
package com.ahzy.common.data.bean

enum class LoginChannel { WECHAT, QQ }
