package app.viewmodel

import android.app.Application
import android.os.Bundle
import com.valsaria.jianpan.module.diy.DiyViewModel
import i7.a_2
import org.koin.core.scope.Scope

/**
 * DiyViewModel 工厂
 */
val DiyViewModelFactory: Function2<Scope, a_2, DiyViewModel>
    get() = { scope, parameters ->
        val app = scope.get<Application>(Application::class)
        val savedState = parameters.a<Bundle>(Bundle::class)
        DiyViewModel(app, savedState)
    }
