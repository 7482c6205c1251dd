/*
 * Callback for callers that require an action but need nothing done.
 */
package com.valsaria.jianpan.module.skin

/**
 * 无操作的回调
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
