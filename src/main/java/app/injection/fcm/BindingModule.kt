package app.injection.fcm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import di3.ViewModelFactory
import dagger.Binds
import dagger.Module
import renlara.NudgeViewModel

@Module
internal interface BindingModule {

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    fun bindLifecycleOwner(handler: NudgeViewModel): ViewModel
}
