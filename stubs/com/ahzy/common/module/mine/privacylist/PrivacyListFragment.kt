// Stands in for com.ahzy.common.module.mine.privacylist.PrivacyListFragment (ahzy common library): a plain screen
// listing the privacy entries.
package com.ahzy.common.module.mine.privacylist

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class PrivacyListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            text = "用户协议\n隐私政策\n个性化推荐"
        }
}
