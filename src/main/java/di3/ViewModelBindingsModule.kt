/*
 * @Binds adds no code of its own. Every request for ViewModelProvider.Factory is met by
 * constructing an unscoped ViewModelFactory through its @Inject constructor.
 */
package di3

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * Binds [ViewModelFactory] as the [ViewModelProvider.Factory].
 */
@Module(includes = [EmptyBindingsModule::class])
interface ViewModelBindingsModule {
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
