/*
 * Passes viewModel.selectedId to onRewardEarned; does nothing when the listener is null.
 */
package com.valsaria.jianpan.module.diy

/**
* 执行监听器回调
*/
fun notifyListener(viewModel: DiyViewModel) {
    viewModel.listener?.onRewardEarned(viewModel.selectedId)
}
