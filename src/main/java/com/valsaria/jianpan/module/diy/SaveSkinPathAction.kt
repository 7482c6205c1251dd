/*
 * Wraps a non-null path in a SkinInfo, inserts it via skinDao, and stores the returned id in
 * selectedId.
 */
package com.valsaria.jianpan.module.diy

import com.valsaria.jianpan.data.bean.SkinInfo

/**
* 保存皮肤路径
*/
fun saveSkinPath(viewModel: DiyViewModel, path: String?){
    path?.let {
        val info = SkinInfo(imgUrl = it, url = it, srcType = 1, skinType = 1)
        viewModel.skinInfo = info
        viewModel.selectedId = viewModel.skinDao.insertSkin(info)
    }

}
