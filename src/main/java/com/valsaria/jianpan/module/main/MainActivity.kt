/*
 * Hosts the four main tabs: initView binds the layout to MainViewModel and, once per instance,
 * builds a MainTabHelper, adds one tab per fragment class with its indicator, selects the default
 * tab and attaches MainTabChangeListener. The base class's viewModel is served from mainViewModel,
 * while initAd and initTabListener are left empty.
 */
package com.valsaria.jianpan.module.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.main.AhzyMainActivity
import com.valsaria.jianpan.databinding.ActivityMainBinding
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class MainActivity : AhzyMainActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    protected val mainViewModel by viewModel<MainViewModel>()

    var tabHelper: MainTabHelper? = null

    override val viewModel: BaseViewModel get() = mainViewModel

    override fun initAd() {
        // 不需要处理
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mainBinding = binding as ActivityMainBinding

        mainBinding.lifecycleOwner = this
        mainBinding.viewModel = mainViewModel//添加ViewModel到View
        mainBinding.page = this

        // tabHelper is only assigned here, so a repeated initView on the same instance skips this
        // block instead of adding every tab again.
        if (tabHelper == null) {

            tabHelper = MainTabHelper(mainBinding.tabHost, supportFragmentManager, this).also {
                it.tabHost.setup(it.tabHost.context, it.fragmentManager, it.tabContentId)

                val count = it.tabClasses.size
                var view: View? = null
                // Later branches overwrite earlier ones, so with both arrays present, as
                // MainTabHelper supplies, tab i gets title and icon; with one array it gets just
                // that, and with neither view stays null.
                for (i in 0 until count) {
                    if (it.titleIds != null) {
                        view = it.createIndicator(it.titleIds!![i], null)
                    }

                    if (it.iconIds != null) {
                        view = it.createIndicator(null, it.iconIds!![i])
                    }

                    if (it.titleIds != null && it.iconIds != null) {
                        view = it.createIndicator(it.titleIds!![i], it.iconIds!![i])
                    }

                    // The tab id is the index as a string, which is what MainTabChangeListener
                    // matches on.
                    val tabSpec = it.tabHost.newTabSpec(i.toString()).setIndicator(view)
                    //把选项卡添加给TabHost
                    it.tabHost.addTab(tabSpec, it.tabClasses[i], null)
                }

                //去除选项卡之间的分割线
                it.tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
                it.tabHost.setOnTabChangedListener(it.tabChangeHandler)
                it.tabHost.currentTab = it.defaultIndex
                // Highlights the default tab with its selected icon when selectedIconIds is
                // non-empty, otherwise with markSelected on the normal icons.
                if (it.selectedIconIds != null && it.selectedIconIds!!.isNotEmpty()) {
                    it.markSelectedWithIcon(it.defaultIndex, true)
                } else if (it.iconIds != null && it.iconIds!!.isNotEmpty()) {
                    it.markSelected(it.defaultIndex, true)
                }
                it.tabHost.isPrintLog = true

                it.onTabChangeListener = MainTabChangeListener(this)
            }
        }
    }

    override fun initTabListener() {
        // 不需要处理
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTranslucentStatus(this)
        StatusBarHelper.setDarkMode(this)
    }
}
