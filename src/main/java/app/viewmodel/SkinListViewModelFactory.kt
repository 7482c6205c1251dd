package app.viewmodel

import android.app.Application
import android.os.Bundle
import com.valsaria.jianpan.module.skin.SkinListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SkinListViewModel 工厂
 */
val SkinListViewModelFactory: Function2<Scope, DefinitionParameters, SkinListViewModel>
    get() = { scope, parameters ->
        val app = scope.get<Application>(Application::class)
        val savedState = parameters.get<Bundle>()
        SkinListViewModel(app, savedState)
    }
