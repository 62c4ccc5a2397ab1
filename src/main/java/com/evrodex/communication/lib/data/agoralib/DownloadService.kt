/*
 * Retrofit endpoint agoralib/{type} in two forms: a suspend call marked Streaming, so the body is
 * not read into memory up front, and a plain Call for callers outside coroutines.
 */
package com.evrodex.communication.lib.data.agoralib

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface DownloadService {

    @Streaming
    @GET("agoralib/{type}")
    suspend fun downloadAgoraLib(@Path("type") type: String): Response<ResponseBody>


    @GET("agoralib/{type}")
    fun downloadAgoraLibWorker(@Path("type") type: String): Call<ResponseBody>
}
