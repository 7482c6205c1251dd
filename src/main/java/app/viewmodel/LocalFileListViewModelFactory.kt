package app.viewmodel

import android.app.Application
import android.os.Bundle
import com.valsaria.jianpan.module.diy.list.LocalFileListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * LocalFileListViewModel 工厂
 */
val LocalFileListViewModelFactory: Function2<Scope, DefinitionParameters, LocalFileListViewModel>
    get() = { scope, parameters ->
        val app = scope.get<Application>(Application::class)
        val savedState = parameters.get<Bundle>()
        LocalFileListViewModel(app, savedState)
    }
