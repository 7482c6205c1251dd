/*
 * Describes a skin that is stored as a Room row in table my_skin and passed between Android
 * components as a Parcelable.
 */
package com.valsaria.jianpan.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * A uuid left at 0 lets Room generate the key on insert, and hotValue starts at 99.9.
 */
@Entity(tableName = "my_skin")
@Parcelize
data class SkinInfo(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "uuid") var uuid: Int = 0,
    val author: String? = null,
    var hotValue: Float = 99.9f,
    val imgUrl: String? = null,
    val gifUrl: String? = null,
    val url: String? = null,
    val id: Long? = 0,
    val srcType: Int? = 0,
    var enable: Boolean? = false,
    val skinType: Int? = 0,
) : Parcelable
