package app.viewmodel

import android.app.Application
import android.os.Bundle
import com.valsaria.jianpan.module.diy.list.LocalFileListViewModel
import i7.a_2
import org.koin.core.scope.Scope

/**
 * LocalFileListViewModel 工厂
 */
val LocalFileListViewModelFactory: Function2<Scope, a_2, LocalFileListViewModel>
    get() = { scope, parameters ->
        val app = scope.get<Application>(Application::class)
        val savedState = parameters.a<Bundle>(Bundle::class)
        LocalFileListViewModel(app, savedState)
    }
