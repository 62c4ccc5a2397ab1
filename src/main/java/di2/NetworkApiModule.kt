/*
 * Dagger module that turns two named Retrofit instances into API clients. IvrApi is built from
 * LS_API, while IvrListingsApi and LoginApi share LISTINGS_API. The module also pulls in the
 * view-model bindings.
 */
package di2

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import timber.log.Timber
import app.login.api.IvrApi
import app.login.api.IvrListingsApi
import app.login.api.LoginApi

@Module(
    includes = [
        RepositoryBindingsModule::class
    ]
)
class NetworkApiModule {

    /**
     * These providers are unscoped, so each injection that needs a client runs the provider again,
     * which logs a message and creates a fresh client.
     */
    @Provides
    fun provideIvrApi(@Named("LS_API") retrofit: Retrofit): IvrApi {
        Timber.d("Preparing new instance for IvrApi(LS_API)")
        return retrofit.create(IvrApi::class.java)
    }

    @Provides
    fun provideIvrListingsApi(@Named("LISTINGS_API") retrofit: Retrofit): IvrListingsApi {
        Timber.d("Preparing new instance for IvrListingsApi(LISTINGS_API)")
        return retrofit.create(IvrListingsApi::class.java)
    }

    @Provides
    fun provideLoginApi(@Named("LISTINGS_API") retrofit: Retrofit): LoginApi {
        Timber.d("Preparing new instance for LoginApi(LISTINGS_API)")
        return retrofit.create(LoginApi::class.java)
    }
}
