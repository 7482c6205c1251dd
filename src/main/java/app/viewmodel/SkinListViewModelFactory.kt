package app.viewmodel

import android.app.Application
import android.os.Bundle
import com.valsaria.jianpan.module.skin.SkinListViewModel
import i7.a_2
import org.koin.core.scope.Scope

/**
 * SkinListViewModel 工厂
 */
val SkinListViewModelFactory: Function2<Scope, a_2, SkinListViewModel>
    get() = { scope, parameters ->
        val app = scope.get<Application>(Application::class)
        val savedState = parameters.a<Bundle>(Bundle::class)
        SkinListViewModel(app, savedState)
    }
