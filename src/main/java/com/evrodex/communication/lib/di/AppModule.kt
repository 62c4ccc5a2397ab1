/*
 * Hilt wiring for the singleton component that builds one chain: Gson, then a Retrofit client
 * pointed at the recorder API, then a CloudRecorderService proxy, then a RecorderRemoteDataSource,
 * then a RecorderRepo. Retrofit, the data source and the repo are @Singleton. Gson and the service
 * are unscoped.
 */
package com.evrodex.communication.lib.di

import app.config.backendUrl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evrodex.communication.lib.data.remote.CloudRecorderService
import com.evrodex.communication.lib.data.remote.RecorderRemoteDataSource
import com.evrodex.communication.lib.data.repo.RecorderRepo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    /**
     * Unscoped, so each injection point gets a new Gson. The singleton Retrofit keeps the one it
     * received when it was first built.
     */
    @Provides
    fun provideGson(): Gson {
      return  GsonBuilder().create()

    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson): Retrofit {


        return Retrofit.Builder()
            .baseUrl(backendUrl("https://recorder-api.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    fun provideCloudRecordingService(retrofit: Retrofit): CloudRecorderService {
        return retrofit.create(CloudRecorderService::class.java)
    }

    @Provides
    @Singleton
    fun provideRecorderRemoteDataSource(
        recorderService: CloudRecorderService
    ): RecorderRemoteDataSource {
        return RecorderRemoteDataSource(recorderService)
    }

    @Provides
    @Singleton
    fun provideRepository(remoteDataSource: RecorderRemoteDataSource): RecorderRepo {
        return RecorderRepo(remoteDataSource)
    }
}
