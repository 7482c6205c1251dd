package app.viewmodel

import android.app.Application
import com.valsaria.jianpan.module.diy.FileViewModel
import i7.a_2
import org.koin.core.scope.Scope

/**
 * FileViewModel 工厂
 */
val FileViewModelFactory: Function2<Scope, a_2, FileViewModel>
    get() = { scope, _ ->
        val app = scope.get<Application>(Application::class)
        FileViewModel(app)
    }
