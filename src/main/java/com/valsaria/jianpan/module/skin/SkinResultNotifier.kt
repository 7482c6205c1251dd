/*
 * Passes the view model's selectedSkinId to its listener, if one is set.
 */
package com.valsaria.jianpan.module.skin

// SkinResultNotifier - 通知结果
internal class SkinResultNotifier(private val viewModel: SkinDetailViewModel) {
    fun notifyResult() {
        viewModel.listener?.onRewardResult(viewModel.selectedSkinId)
    }
}
