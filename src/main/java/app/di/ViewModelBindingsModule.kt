package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.claim.viewmodel.CampaignViewModel
import app.claim.viewmodel.ClaimViewModel
import app.claim.viewmodel.PackageViewModel
import app.claim.viewmodel.SearchViewModel
import auth.AuthViewModel
import di3.ViewModelFactory
import dagger.Binds
import dagger.Module
import ixrobex.ListingViewModel

@Module
interface ViewModelBindingsModule {
    /**
     * This method basically says:
     * When someone asks for [ViewModelProvider.Factory] give them [ViewModelFactory]
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    fun bindClaimViewModel(viewModel: ClaimViewModel): ViewModel

    @Binds
    fun bindDashboardViewModel(viewModel: SearchViewModel): ViewModel

    @Binds
    fun bindListingViewModel(viewModel: ListingViewModel): ViewModel

    @Binds
    fun bindLeadViewModel(viewModel: PackageViewModel): ViewModel

    @Binds
    fun bindAuthViewModel(viewModel: AuthViewModel): ViewModel

    /**
     * This binds CampaignViewModel; the method name does not decide the bound type.
     */
    @Binds
    fun bindSearchViewModel(viewModel: CampaignViewModel): ViewModel
}
