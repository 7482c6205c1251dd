package com.valsaria.jianpan.module.skin

import com.valsaria.jianpan.data.bean.SkinInfo

/**
 * 按热度值从高到低排序
 */
class HotValueComparator : Comparator<SkinInfo> {
    /**
     * p2 is compared to p1, the reverse of natural order, so the highest hotValue sorts first.
     */
    override fun compare(p1: SkinInfo, p2: SkinInfo): Int {
        return compareValues(p2.hotValue, p1.hotValue)
    }
}
