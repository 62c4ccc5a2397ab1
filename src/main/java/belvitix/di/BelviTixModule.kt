/*
 * Provides BelviTixApi from Retrofit to the feature component and includes the bindings module.
 */
package belvitix.di

import dagger.Module
import dagger.Provides
import app.rewards.api.BelviTixApi
import javax.inject.Named
import retrofit2.Retrofit
import timber.log.Timber

@Module(includes = [BelviTixBindsModule::class])
class BelviTixModule {

    /**
     * Unscoped, so each injection creates a new API instance from the Retrofit named LS_API.
     */
    @Provides
    fun provideBelviTixApi(@Named("LS_API") retrofit: Retrofit): BelviTixApi {
        Timber.d("Preparing new instance for Floating rewards(LS_API)")
        return retrofit.create(BelviTixApi::class.java)
    }
}
