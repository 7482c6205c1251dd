/*
 * Key listener that consumes every key event by returning true, so a dialog using it ignores Back
 * and all other keys.
 */
package com.valsaria.jianpan.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(private val owner: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {

    // 拦截所有按键，对话框不会被 Back 键关闭
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
