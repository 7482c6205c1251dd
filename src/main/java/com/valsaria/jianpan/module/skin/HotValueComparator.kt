package com.valsaria.jianpan.module.skin

import com.valsaria.jianpan.data.bean.SkinInfo

/**
 * 按热度值从高到低排序
 */
class HotValueComparator : Comparator<SkinInfo> {
    /**
     * right is compared to left, the reverse of natural order, so the highest hotValue sorts first.
     */
    override fun compare(left: SkinInfo, right: SkinInfo): Int {
        return compareValues(right.hotValue, left.hotValue)
    }
}
