/*
 * Dagger bindings for the feature graph: ViewModelFactory answers every request for
 * ViewModelProvider.Factory, and RewardsViewModel is entered into a multibound ViewModel map.
 */
package belvitix.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rewards.viewmodel.RewardsViewModel
import di3.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import di3.ViewModelKey

@Module
interface BelviTixBindsModule {
    /**
     * ViewModelFactory is supplied wherever ViewModelProvider.Factory is requested in this graph.
     */
    @Binds
    fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Puts RewardsViewModel into the map under its class key. A second binding with the same key
     * in this graph fails Dagger's build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RewardsViewModel::class)
    fun bindRewardsViewModel(rewardsViewModel: RewardsViewModel): ViewModel
}
