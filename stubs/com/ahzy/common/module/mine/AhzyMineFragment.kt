// Stands in for com.ahzy.common.module.mine.AhzyMineFragment (ahzy common library): the Mine tab shows the app's
// fragment_mine layout, writes the app's version into getVersionTv() and re-reads the user on each resume.
package com.ahzy.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.common.R
import com.ahzy.common.VipHelper

abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, AhzyMineViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    abstract fun getVersionTv(): TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        getVersionTv().text = "V" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    override fun onResume() {
        super.onResume()
        (getViewModel() as AhzyMineViewModel).oUser.value = VipHelper.getUser(requireContext())
    }
}
