// Stands in for com.ahzy.common.module.main.AhzyMainActivity (ahzy common library): the main screen shows the app's
// activity_main layout through data binding, then sets up the tabs' listener and the ads.
package com.ahzy.common.module.main

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.R

abstract class AhzyMainActivity : BaseVMActivity<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    abstract fun initTabListener()

    abstract fun initAd()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTabListener()
        initAd()
    }
}
