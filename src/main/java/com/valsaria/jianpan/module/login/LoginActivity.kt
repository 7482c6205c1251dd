/*
 * Login screen built on the library login activity, which gets its policy TextView from the
 * binding. initView runs the base setup first, then binds lifecycle owner, this page and the
 * inherited viewModel so the layout can call onClickReturn to finish; onCreate styles the status
 * bar translucent and dark.
 */
package com.valsaria.jianpan.module.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.valsaria.jianpan.databinding.ActivityLoginBinding
import statusbar.StatusBarHelper

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val policyTv: TextView get() = binding.policyTv

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
    }

    /**
     * 关闭
     */
    fun onClickReturn(view: View) {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTranslucentStatus(this)
        StatusBarHelper.setDarkMode(this)
    }
}
