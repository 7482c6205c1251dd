/*
 * Base dialog fragment whose content comes from an inflated data binding and whose dialog cannot
 * be dismissed by the user. onCreateDialog builds the dialog with a transparent background, blocks
 * cancelling and swallows all keys. onCreateView inflates the binding and then calls initView.
 * onDetach cancels the MainScope coroutine scope that the fragment implements.
 */
package com.valsaria.jianpan.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ahzy.base.util.BindingInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(),
    CoroutineScope by MainScope() {

    lateinit var mViewBinding: VB

    abstract fun initView()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView runs only after this assignment, so subclasses can safely use mViewBinding
        // inside it.
        mViewBinding = BindingInflater.inflate(this, inflater, container)
        initView()
        return mViewBinding.root
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = Dialog(requireContext(), theme)

        dialog.window!!.setBackgroundDrawable(null)

        dialog.window!!.decorView.background = null

        dialog.setCancelable(false)

        dialog.setCanceledOnTouchOutside(false)

        // 监听 Back 事件和按键事件
        dialog.setOnKeyListener(DialogKeyListener(this))

        return dialog
    }

    final override fun onDetach() {
        super.onDetach()
        // This cancels the coroutines launched on this fragment, and any coroutine launched after
        // detach is cancelled at once.
        cancel()
    }
}
