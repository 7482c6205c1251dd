package com.valsaria.jianpan.module.home

import java.math.BigDecimal

internal class HotSkinRefresher(private val viewModel: HomeViewModel) {

    /**
     * 随机刷新皮肤热度，填充热门列表，并按热度降序取前四名
     */
    fun refresh() {
        viewModel.skinList.forEach { skin ->
            val hotValue =
                (12..129).random().toBigDecimal().multiply(BigDecimal(0.1)).toFloat()
            skin.hotValue = hotValue

            // Takes the first four skins in list order, not by heat; newSkins is never cleared
            // here, so repeated calls stop adding once it holds four.
            if (viewModel.newSkins.size < 4) {
                viewModel.newSkins.add(skin)
            }
        }

        // Sorts skinList itself in place, descending by hotValue.
        if (viewModel.skinList.size > 1) {
            viewModel.skinList.sortWith(HotValueComparator())
        }

        for (info in viewModel.skinList) {
            viewModel.hotSkins.add(info)

            // Stops at four; hotSkins is never cleared here, so a second refresh adds up to four
            // more.
            if (viewModel.hotSkins.size == 4) {
                break
            }
        }

        viewModel.listener?.updateGrids()
    }
}
