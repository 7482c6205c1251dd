// Stands in for com.ahzy.common.data.bean.User (ahzy common library): a signed-in user; mStatus is the VIP state.
package com.ahzy.common.data.bean

class User(
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val mStatus: Boolean = false,
    val expireTime: String? = null,
)
