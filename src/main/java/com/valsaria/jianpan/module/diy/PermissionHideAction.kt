/*
 * Posts PermissionGrantedEvent on the default EventBus, then hides FileFragment's banner; it runs
 * from onResume once access is granted.
 */
package com.valsaria.jianpan.module.diy

import android.view.View
import event.PermissionGrantedEvent
import org.greenrobot.eventbus.EventBus

/**
* 隐藏权限布局的动作
*/
internal class PermissionHideAction(private val fragment: FileFragment) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(PermissionGrantedEvent());
        // 隐藏权限布局
        fragment.binding.permissionLl.visibility = View.GONE
    }
}
