/*
 * Holds one marquee's text, which defaults to an empty string.
 */
package com.valsaria.jianpan.data.bean

data class MarqueeInfo(var text: String = "")
