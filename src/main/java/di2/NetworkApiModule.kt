package di2

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import timber.log.Timber
import api.IvrApi
import api.IvrListingsApi
import api.LoginApi

@Module(
    includes = [
        RepositoryBindingsModule::class
    ]
)
class NetworkApiModule {

    /**
     * The methods are unscoped, so each injection creates a new Retrofit proxy, and each one is
     * logged.
     */
    @Provides
    fun provideIvrApi(@Named("LS_API") retrofit: Retrofit): IvrApi {
        Timber.a("Preparing new instance for IvrApi(LS_API)")
        return retrofit.create(IvrApi::class.java)
    }

    @Provides
    fun provideIvrListingsApi(@Named("LISTINGS_API") retrofit: Retrofit): IvrListingsApi {
        Timber.a("Preparing new instance for IvrListingsApi(LISTINGS_API)")
        return retrofit.create(IvrListingsApi::class.java)
    }

    /**
     * LoginApi uses the LISTINGS_API Retrofit, not LS_API.
     */
    @Provides
    fun provideLoginApi(@Named("LISTINGS_API") retrofit: Retrofit): LoginApi {
        Timber.a("Preparing new instance for LoginApi(LISTINGS_API)")
        return retrofit.create(LoginApi::class.java)
    }
}
