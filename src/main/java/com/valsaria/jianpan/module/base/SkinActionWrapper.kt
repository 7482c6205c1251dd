/*
 * Adapts a NoOpAction to a Kotlin () -> Unit function by forwarding invoke.
 */
package com.valsaria.jianpan.module.base

import com.valsaria.jianpan.module.skin.NoOpAction

class SkinActionWrapper(private val action: NoOpAction) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
