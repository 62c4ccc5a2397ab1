/*
 * Builds repositories by hand, outside Hilt, using the same chain as AppModule: Gson, then
 * Retrofit, then the service, then the remote data source, then the repo. There is one chain for
 * the recorder backend and one for the media-storage DownloadService backend. Nothing is cached,
 * so every read of recorder or agora builds a fresh Gson, Retrofit, service, data source and
 * repository. The recorder chain passes a different URL to backendUrl than AppModule does, so a
 * RecorderRepo taken from here and an injected one are built on differently configured clients.
 */
package com.evrodex.communication.lib.di

import app.config.backendUrl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evrodex.communication.lib.data.agoralib.AgoraRemoteDataSource
import com.evrodex.communication.lib.data.agoralib.AgoraRepo
import com.evrodex.communication.lib.data.agoralib.DownloadService
import com.evrodex.communication.lib.data.remote.CloudRecorderService
import com.evrodex.communication.lib.data.remote.RecorderRemoteDataSource
import com.evrodex.communication.lib.data.repo.RecorderRepo
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CustomProvider {




    //----------------------------Remote Recorder----------------------------
    private fun provideRecorderRetrofit(gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(backendUrl("https://service-api.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    private fun provideRecorderService(retrofit: Retrofit): CloudRecorderService =
        retrofit.create(CloudRecorderService::class.java)

    private fun provideRecorderRemoteDataSource(service: CloudRecorderService): RecorderRemoteDataSource {
        return RecorderRemoteDataSource(service)
    }

    //----------------------------Remote Agorarecorder----------------------------
    private fun provideAgoraRetrofit(gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(backendUrl("https://media-storage.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    private fun provideAgoraService(retrofit: Retrofit): DownloadService =
        retrofit.create(DownloadService::class.java)

    private fun provideAgoraRemoteDataSource(service: DownloadService): AgoraRemoteDataSource {
        return AgoraRemoteDataSource(service)
    }

    //----------------------------Repositories----------------------------
    private fun getAgoraRepository(source: AgoraRemoteDataSource): AgoraRepo {
        return AgoraRepo(source)
    }
    //----------------------------Build----------------------------
    val recorder: RecorderRepo
        get() {
            // Every get runs this whole chain again. Two reads of recorder therefore return two
            // independent repos with separate Retrofit instances.
            val gson = GsonBuilder().create()
            val retrofit = provideRecorderRetrofit(gson)
            val service = provideRecorderService(retrofit)
            val source = provideRecorderRemoteDataSource(service)
            // The repo is constructed directly here, while agora goes through getAgoraRepository.
            return RecorderRepo(source)
        }


    val agora: AgoraRepo
    get() {
     // This is the same chain as recorder, but built on the media-storage URL and DownloadService,
     // and it is also rebuilt on each read.
     val gson = GsonBuilder().create()
     val retrofit =  provideAgoraRetrofit(gson)
     val downloadservice = provideAgoraService(retrofit)
     val datasource = provideAgoraRemoteDataSource(downloadservice)
     return getAgoraRepository(datasource)

 }
}
