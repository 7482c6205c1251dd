// Stands in for com.ahzy.common.module.mine.accountsetting.AccountSettingFragment (ahzy common library): a plain
// screen showing the signed-in user's name.
package com.ahzy.common.module.mine.accountsetting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ext.android.viewModel

class AccountSettingFragment : Fragment() {

    private val viewModel: AccountSettingViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            text = "账号设置\n${viewModel.user?.nickName.orEmpty()}"
        }
}
