package app.viewmodel

import android.app.Application
import com.valsaria.jianpan.module.diy.FileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FileViewModel 工厂
 */
val FileViewModelFactory: Function2<Scope, DefinitionParameters, FileViewModel>
    get() = { scope, _ ->
        val app = scope.get<Application>(Application::class)
        FileViewModel(app)
    }
