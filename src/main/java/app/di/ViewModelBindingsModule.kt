/*
 * Wires ViewModel creation into Dagger. The factory binding maps ViewModelProvider.Factory to
 * ViewModelFactory. Each @IntoMap method adds one entry to a Map of ViewModel class to provider,
 * keyed by ViewModelKey. Adding a ViewModel means adding one more method here. Its class also
 * needs an @Inject constructor.
 */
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
import dagger.multibindings.IntoMap
import di3.ViewModelKey
import ixrobex.ListingViewModel

@Module
interface ViewModelBindingsModule {
    /**
     * This method basically says:
     * When someone asks for [ViewModelProvider.Factory] give them [ViewModelFactory]
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * A key used twice in this map fails at Dagger compile time. Each entry's provider builds a
     * new instance whenever it is asked.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ClaimViewModel::class)
    fun bindClaimViewModel(viewModel: ClaimViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListingViewModel::class)
    fun bindListingViewModel(viewModel: ListingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PackageViewModel::class)
    fun bindPackageViewModel(viewModel: PackageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel::class)
    fun bindAuthViewModel(viewModel: AuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CampaignViewModel::class)
    fun bindCampaignViewModel(viewModel: CampaignViewModel): ViewModel
}
