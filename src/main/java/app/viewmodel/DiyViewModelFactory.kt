package app.viewmodel

import android.app.Application
import android.os.Bundle
import com.valsaria.jianpan.module.diy.DiyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * DiyViewModel 工厂
 */
val DiyViewModelFactory: Function2<Scope, DefinitionParameters, DiyViewModel>
    get() = { scope, parameters ->
        val app = scope.get<Application>(Application::class)
        val savedState = parameters.get<Bundle>()
        DiyViewModel(app, savedState)
    }
