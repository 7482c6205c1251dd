/*
 * Sorts skins hottest first by swapping operands to compareValues on hotValue.
 */
package com.valsaria.jianpan.module.home

import com.valsaria.jianpan.data.bean.SkinInfo

class HotValueComparator : Comparator<SkinInfo> {
    override fun compare(left: SkinInfo, right: SkinInfo): Int {
        return compareValues(right.hotValue, left.hotValue)
    }
}
