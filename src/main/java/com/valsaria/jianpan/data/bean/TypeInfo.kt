/*
 * Pairs a name, empty by default, with a required integer id.
 */
package com.valsaria.jianpan.data.bean

data class TypeInfo(
    val name: String = "",
    val id: Int
)
