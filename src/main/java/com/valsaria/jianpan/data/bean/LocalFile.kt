package com.valsaria.jianpan.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 本地文件
 */
@Parcelize
data class LocalFile(
    var imagePath: String? = null,
) : Parcelable
