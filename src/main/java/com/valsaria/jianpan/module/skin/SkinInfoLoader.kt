/*
 * Resolves the view model's skinInfo into selectedSkinId: srcType 0 looks the skin up by id, other
 * sources by url, and a lookup result of zero or less inserts the skin and keeps the insert's
 * returned id.
 */
package com.valsaria.jianpan.module.skin

import com.valsaria.jianpan.data.bean.SkinInfo

// SkinInfoLoader - 加载皮肤信息
internal class SkinInfoLoader(private val viewModel: SkinDetailViewModel) {
    fun load() {
        val skinInfo: SkinInfo = viewModel.skinInfo ?: return
        if (skinInfo.srcType != 0) {
            if (skinInfo.skinType == 1) {
                // skinType 1 skips the DAO entirely and uses the fixed id 1.
                viewModel.selectedSkinId = 1L
            } else {
                viewModel.selectedSkinId = viewModel.skinDao.findUuidByUrl(skinInfo.url)
                if (viewModel.selectedSkinId <= 0) {
                    viewModel.selectedSkinId = viewModel.skinDao.insertSkin(skinInfo)
                }
            }
        } else {
            viewModel.selectedSkinId = viewModel.skinDao.findUuidById(skinInfo.id)
            if (viewModel.selectedSkinId <= 0) {
                viewModel.selectedSkinId = viewModel.skinDao.insertSkin(skinInfo)
            }
        }
    }
}
