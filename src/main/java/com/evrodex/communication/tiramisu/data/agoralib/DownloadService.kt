/*
 * Retrofit endpoints that fetch a library file named by type under one fixed path.
 */
package com.evrodex.communication.tiramisu.data.agoralib

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface DownloadService {
    @Streaming
    @GET("agoralib-version421/{type}")
    suspend fun downloadAgoraLib(@Path("type") type : String) : Response<ResponseBody>

    @GET("agoralib-version421/{type}")
    fun downloadAgoraLibWorker(@Path("type") type : String): Call<ResponseBody>
}
