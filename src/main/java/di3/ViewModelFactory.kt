package di3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates ViewModels from the injected map of providers, falling back to the
 * first registered subclass of the requested class.
 */

class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        // With no exact key, take the first entry whose class is a subtype of modelClass. If
        // several match, map iteration order decides.
        if (creator == null) {
            for (entry in creators.entries) {
                if (modelClass.isAssignableFrom(entry.key)) {
                    creator = entry.value
                    break
                }
            }
        }
        // Fails at creation when neither an exact nor a subtype binding exists.
        if (creator == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }
        // Whether get() gives a new instance depends on the provider's scope.
        return creator.get() as T
    }
}
