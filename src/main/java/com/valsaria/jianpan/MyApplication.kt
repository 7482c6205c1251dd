/*
 * The application points the skin server client at the address from string resources, then starts
 * Koin with one module of view-model definitions and hands the result to KoinHolder. Each view
 * model gets the Application from androidApplication(); seven of them come from ready-made
 * definition objects. It also implements the params provider interface and always answers isDebug
 * with false.
 */
package com.valsaria.jianpan

import android.app.Application
import app.di.mine.AccountSettingViewModelDefinition
import app.di.mine.AhzyMineViewModelDefinition
import app.viewmodel.DiyViewModelFactory
import app.viewmodel.FileViewModelFactory
import app.viewmodel.LocalFileListViewModelFactory
import app.viewmodel.SkinListViewModelFactory
import app.viewmodel.TypeViewModelFactory
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.module.wechatlogin.AhzyLoginViewModel
import com.danikula.videocache.HttpProxyCacheServer
import com.valsaria.jianpan.data.net.SkinLib
import com.valsaria.jianpan.module.home.HomeViewModel
import com.valsaria.jianpan.module.main.MainViewModel
import com.valsaria.jianpan.module.mine.MineViewModel
import com.valsaria.jianpan.module.skin.KeyboardShowViewModel
import com.valsaria.jianpan.module.skin.SkinDetailViewModel
import com.valsaria.jianpan.module.skin.SystemSettingViewModel
import com.valsaria.jianpan.module.vip.VipViewModel
import koin.bootstrap.KoinHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : Application(), IAhzyParamsProvider {

    /** The video cache's local proxy, made on first use by the skin detail screen. */
    var proxy: HttpProxyCacheServer? = null

    override fun onCreate() {
        super.onCreate()
        // This is set before Koin starts, so any view model that later calls the skin server finds
        // the address already in place.
        SkinLib.baseUrl = getString(R.string.skin_server_url)
        KoinHolder.startKoin(startKoin {
            androidContext(this@MyApplication)
            modules(module {
                viewModel(definition = AccountSettingViewModelDefinition)
                viewModel(definition = AhzyMineViewModelDefinition)
                viewModel(definition = DiyViewModelFactory)
                viewModel(definition = FileViewModelFactory)
                viewModel(definition = LocalFileListViewModelFactory)
                viewModel(definition = SkinListViewModelFactory)
                viewModel(definition = TypeViewModelFactory)
                viewModel { MainViewModel(androidApplication()) }
                viewModel { HomeViewModel(androidApplication()) }
                viewModel { MineViewModel(androidApplication()) }
                viewModel { VipViewModel(androidApplication()) }
                viewModel { AhzyLoginViewModel(androidApplication()) }
                // The second constructor argument comes from the parameters given when this view
                // model is requested, so callers must pass it.
                viewModel { SkinDetailViewModel(androidApplication(), it.get()) }
                viewModel { KeyboardShowViewModel(androidApplication()) }
                viewModel { SystemSettingViewModel(androidApplication()) }
            })
        })
    }

    /**
     * This is a constant, so debug behaviour never depends on the build type.
     */
    override fun isDebug(): Boolean = false
}
