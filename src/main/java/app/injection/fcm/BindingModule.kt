/*
 * Dagger bindings that supply ViewModelFactory as the ViewModelProvider.Factory and put
 * NudgeViewModel into the multibound ViewModel map under its class key.
 */
package app.injection.fcm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import di3.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import di3.ViewModelKey
import renlara.NudgeViewModel

@Module
internal interface BindingModule {

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(NudgeViewModel::class)
    fun bindNudgeViewModel(viewModel: NudgeViewModel): ViewModel
}
