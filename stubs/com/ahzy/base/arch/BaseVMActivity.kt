// Stands in for com.ahzy.base.arch.BaseVMActivity (ahzy base library): sets its binding as the content view (the
// layout getLayoutId() names through DataBindingUtil, else the VB type argument's inflate) and resolves the VM type
// argument from Koin.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.BindingInflater
import org.koin.android.viewmodel.ext.android.getViewModel

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    open val viewModel: VM by lazy {
        getViewModel(clazz = (BindingInflater.typeArgument(this, BaseViewModel::class.java) as Class<VM>).kotlin)
    }

    /** A layout to set through DataBindingUtil; 0 inflates the VB type argument. */
    open fun getLayoutId(): Int = 0

    open fun initView(savedInstanceState: Bundle?) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = if (getLayoutId() != 0) {
            DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as VB
        } else {
            BindingInflater.inflate<VB>(this, layoutInflater, null).also { setContentView(it.root) }
        }
        initView(savedInstanceState)
    }
}
