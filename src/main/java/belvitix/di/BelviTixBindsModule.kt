package belvitix.di

import androidx.lifecycle.q0_2
import androidx.lifecycle.s0_2
import app.rewards.viewmodel.RewardsViewModel
import di3.ViewModelFactory
import dagger.Binds
import dagger.Module

@Module
interface BelviTixBindsModule {
    /**
     * ViewModelFactory is supplied wherever s0_2.b_2 is requested in this graph.
     */
    @Binds
    fun bindViewModelFactory(viewModelFactory: ViewModelFactory): s0_2.b_2

    @Binds
    fun bindRewardsViewModel(rewardsViewModel: RewardsViewModel): q0_2
}
