package com.valsaria.jianpan.module.mine

/**
 * Item listener of the "my skins" row; SkinClickListener opens the skin's detail from its fragment.
 */
class MineItemClickListener(val fragment: MineFragment) : MySkinAdapter.OnItemClickListener
