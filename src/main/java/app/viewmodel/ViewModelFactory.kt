package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.extras.ExtrasParameters
import app.parameters.ParametersHolder
import app.scope.Scope
import app.value.Qualifier
import kotlin.reflect.KClass

class ViewModelFactory(
    private val kClass: KClass<*>,
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // This combines the optional parameters provider with the creation extras, so resolution
        // can see both.
        val parameters = ExtrasParameters(parametersProvider, extras)
        // The instance type is decided by kClass and qualifier, not modelClass. A mismatch fails
        // at the caller's use of T rather than here.
        return scope.resolve(kClass, qualifier) { parameters } as T
    }
}
