package app.di.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

// Koin viewModel definition: builds the view model with the Application taken from the scope.
object AhzyMineViewModelDefinition : (Scope, DefinitionParameters) -> AhzyMineViewModel {
    /**
     * Any definition parameters are ignored; only the Application from the scope is used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AhzyMineViewModel {
        // Throws when the scope cannot resolve an Application binding.
        return AhzyMineViewModel(scope.get<Application>())
    }
}
