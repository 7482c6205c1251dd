package com.valsaria.jianpan.data.constant

/**
 * The server-wide skin lists. desc is the list's title, which SkinListViewModel matches to pick the list's rules.
 */
enum class SkinType(val desc: String) {
    /**
     * desc must stay identical to the title SkinListViewModel compares it with.
     */
    HOT("热门皮肤"),
    NEW("最新皮肤")
}
