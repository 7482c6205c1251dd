package app.viewmodel

import android.app.Application
import com.valsaria.jianpan.module.type.TypeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * TypeViewModel 工厂
 */
val TypeViewModelFactory: Function2<Scope, DefinitionParameters, TypeViewModel>
    get() = { scope, _ ->
        val app = scope.get<Application>(Application::class)
        TypeViewModel(app)
    }
