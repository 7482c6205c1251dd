package app.viewmodel

import android.app.Application
import com.valsaria.jianpan.module.type.TypeViewModel
import i7.a_2
import org.koin.core.scope.Scope

/**
 * TypeViewModel 工厂
 */
val TypeViewModelFactory: Function2<Scope, a_2, TypeViewModel>
    get() = { scope, _ ->
        val app = scope.get<Application>(Application::class)
        TypeViewModel(app)
    }
