/*
 * Builds one shared OkHttpClient, Gson converter factory and call adapter factory, and from them
 * nine named Retrofit instances that differ only by base URL. The timeout, logger, Stetho and
 * tracking interceptors feed provideHttpClient, and every Retrofit provider hands the shared
 * pieces to createRetrofit. Every provider except provideLogger is @Singleton, so each Retrofit
 * and the client are built once per component. Base URLs come from AppConfig, RemoteConfigHelper
 * or fixed strings, read when a provider first runs.
 */
package di3

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evrodex.businessapp.base.feature.common.adapter.LiveDataCallAdapterFactory
import com.evrodex.businessapp.base.feature.common.util.RemoteConfigHelper
import app.config.AppConfig
import app.config.backendUrl
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import network.ApiTrackingInterceptor
import network.ReceivedCookiesInterceptor
import network.SetCookieCache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
open class NetworkModule
{
    @Singleton
    @Named("USER_API")
    @Provides
    fun provideUserRetrofit(
        httpClient: OkHttpClient,
        converter: Converter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        // This log line fires once per component, because @Singleton caches the result after the
        // first injection.
        Timber.d("Creating new new Retrofit (BASE_USER_API_URL)")
        return createRetrofit(
            httpClient,
            converter,
            liveDataCallAdapterFactory,
            AppConfig.userApiUrl
        )
    }

    @Singleton
    @Named("LEADX_API")
    @Provides
    fun provideLeadxRetrofit(
        httpClient: OkHttpClient,
        converter: Converter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        Timber.d("Creating new new Retrofit (LEADX_API)")
        return createRetrofit(
            httpClient,
            converter,
            liveDataCallAdapterFactory,
            "https://leads-api.example"
        )
    }

    @Singleton
    @Named("AZURE_API")
    @Provides
    fun provideAzureRetrofit(
        httpClient: OkHttpClient,
        converter: Converter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        Timber.d("Creating new new Retrofit (AZURE_API)")
        return createRetrofit(
            httpClient,
            converter,
            liveDataCallAdapterFactory,
            "https://azsearch.businessdirectory.example"
        )
    }

    @Singleton
    @Named("ATLAS_API")
    @Provides
    fun provideAtlasRetrofit(
        httpClient: OkHttpClient,
        converter: Converter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        Timber.d("Creating new new Retrofit (ATLAS_API)")
        return createRetrofit(
            httpClient,
            converter,
            liveDataCallAdapterFactory,
            "https://partner.atlaskyc.example"
        )
    }

    @Singleton
    @Named("ATLAS_REQUEST_API")
    @Provides
    fun provideAtlasRequestRetrofit(
        httpClient: OkHttpClient,
        converter: Converter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        Timber.d("Creating new new Retrofit (ATLAS_REQUEST_API)")
        return createRetrofit(
            httpClient,
            converter,
            liveDataCallAdapterFactory,
            "https://apps.atlaskyc.com"
        )
    }

    @Singleton
    @Named("SMART_TOOL_API")
    @Provides
    fun provideSmartToolRetrofit(
        httpClient: OkHttpClient,
        converter: Converter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        Timber.d("Creating new new Retrofit (SMART_TOOL_API)")
        return createRetrofit(
            httpClient,
            converter,
            liveDataCallAdapterFactory,
            "https://smart2018.businessdirectory.example"
        )
    }

    @Singleton
    @Named("LS_API")
    @Provides
    fun provideLsRetrofit(
        httpClient: OkHttpClient,
        converter: Converter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        Timber.d("Creating new Retrofit (LS_API)")
        return createRetrofit(
            httpClient,
            converter,
            liveDataCallAdapterFactory,
            AppConfig.bizApiUrl
        )
    }

    @Singleton
    @Named("LISTINGS_API")
    @Provides
    fun provideListingsRetrofit(
        httpClient: OkHttpClient,
        converter: Converter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        Timber.d("Creating new new Retrofit (LISTINGS_API)")
        return createRetrofit(
            httpClient,
            converter,
            liveDataCallAdapterFactory,
            AppConfig.listingsApiUrl
        )
    }

    @Singleton
    @Named("RAZOR_PAY_IFSC_API")
    @Provides
    fun provideRazorPayIfscRetrofit(
        httpClient: OkHttpClient,
        converter: Converter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        Timber.d("Creating new Retrofit (RAZOR_PAY_IFSC_API)")
        return createRetrofit(
            httpClient,
            converter,
            liveDataCallAdapterFactory,
            RemoteConfigHelper.getRazorPayIfscUrl()
        )
    }

    @Singleton
    @Provides
    fun provideTimeoutSeconds(): Long {
        // This is an unqualified Long binding, so any other unqualified Long provider in the graph
        // would clash with it. The client applies the 30 seconds separately to connect, read and
        // write.
        return 30L
    }

    @Provides
    fun provideLogger(): HttpLoggingInterceptor {
        // This provider is unscoped, so each injection gets a new logger. HttpLoggingInterceptor
        // logs nothing until its level is raised, which only provideHttpClient does.
        return HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message: String ->
            logMessage(
                message
            )
        })
    }

    @Singleton
    @Provides
    fun provideApiTrackingInterceptor(): ApiTrackingInterceptor {
        return ApiTrackingInterceptor()
    }

    @Singleton
    @Provides
    fun provideStethoInterceptor(): StethoInterceptor {
        return StethoInterceptor()
    }

    @Singleton
    @Provides
    fun provideHttpClient(
        timeoutSeconds: Long,
        logger: HttpLoggingInterceptor,
        stethoInterceptor: StethoInterceptor,
        apiTrackingInterceptor: ApiTrackingInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        // The check runs once, because the client is a singleton; a test business status that
        // changes later has no effect until a new component.
        if (RemoteConfigHelper.isTestBusiness()) {
            // BASIC logs request and response lines without headers or bodies.
            logger.setLevel(HttpLoggingInterceptor.Level.BASIC)
            builder.addInterceptor(logger)
            // As a network interceptor, Stetho sees each request actually sent on the wire,
            // including redirects.
            builder.addNetworkInterceptor(stethoInterceptor)
        }
        // Application interceptors run in the order added: the logger (when present), then API
        // tracking, then SetCookieCache, then ReceivedCookiesInterceptor. Reordering these lines
        // changes what each one sees.
        builder.addInterceptor(apiTrackingInterceptor)
        builder.addInterceptor(SetCookieCache())
        builder.addInterceptor(ReceivedCookiesInterceptor())

        return builder.build()
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        // A plain Gson with default settings: field names are used as declared and nulls are left
        // out when serialising.
        return GsonBuilder()
            .create()
    }

    @Singleton
    @Provides
    fun provideGsonConverterFactory(gson: Gson): Converter.Factory {
        // Every Retrofit shares this one converter and the single Gson behind it.
        return GsonConverterFactory.create(gson)
    }

    @Singleton
    @Provides
    fun provideLiveDataCallAdapterFactory(): LiveDataCallAdapterFactory {
        return LiveDataCallAdapterFactory()
    }

    private fun createRetrofit(
        httpClient: OkHttpClient,
        converter: Converter.Factory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory,
        baseUrl: String?
    ): Retrofit {
        // Only a non-null URL is passed through backendUrl. A null URL is handed to Retrofit's
        // baseUrl as is, and Retrofit throws on a null base URL.
        return Retrofit.Builder()
            .baseUrl(baseUrl?.let(::backendUrl))
            .addCallAdapterFactory(liveDataCallAdapterFactory)
            .addConverterFactory(converter)
            .client(httpClient)
            .build()
    }

    private fun logMessage(message: String) {
        // Each HTTP log line becomes one Timber debug entry.
        Timber.d(message)
    }
}
