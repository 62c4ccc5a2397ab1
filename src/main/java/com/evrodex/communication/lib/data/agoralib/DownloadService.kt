package com.evrodex.communication.lib.data.agoralib

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import annotations.f_2
import annotations.s_2
import annotations.w_2

interface DownloadService {

    @w_2
    @f_2("agoralib/{type}")
    suspend fun downloadAgoraLib(@s_2("type") type: String): Response<ResponseBody>


    /**
     * Uses the same agoralib/{type} path as downloadAgoraLib, without its extra annotation.
     */
    @f_2("agoralib/{type}")
    suspend fun downloadAgoraLibWorker(@s_2("type") type: String): Call<ResponseBody>
}
