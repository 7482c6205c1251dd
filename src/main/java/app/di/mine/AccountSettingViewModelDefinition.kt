package app.di.mine

import android.app.Application
import com.ahzy.common.module.mine.accountsetting.AccountSettingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

// Koin viewModel definition: builds the view model with the Application taken from the scope.
object AccountSettingViewModelDefinition : (Scope, DefinitionParameters) -> AccountSettingViewModel {
    /**
     * Parameters passed at injection are ignored, so each instance depends only on the scope's
     * Application binding.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountSettingViewModel {
        // Resolving fails if no Application is registered in the scope or its parents.
        return AccountSettingViewModel(scope.get<Application>())
    }
}
