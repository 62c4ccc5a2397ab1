package com.evrodex.communication.tiramisu.di

import app.config.backendUrl
import com.evrodex.communication.tiramisu.data.agoralib.AgoraRemoteDataSource
import com.evrodex.communication.tiramisu.data.agoralib.AgoraRepo
import com.evrodex.communication.tiramisu.data.agoralib.DownloadService
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the Agora library download repository by hand, as the lib module's CustomProvider does. */
object CustomProvider {
    val agora: AgoraRepo
        get() {
            val retrofit = Retrofit.Builder()
                .baseUrl(backendUrl("https://media-storage.example/"))
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
            return AgoraRepo(AgoraRemoteDataSource(retrofit.create(DownloadService::class.java)))
        }
}
