package com.evrodex.communication.lib.data.remote

import com.evrodex.communication.lib.data.entity.RecorderResponse
import com.evrodex.communication.lib.data.entity.Response as RecorderAnswer
import com.evrodex.communication.lib.data.entity.StartRecorderRequest
import com.evrodex.communication.tiramisu.data.entity.StopRecorderRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit service of the cloud recorder: starts and stops the recording of a call's channel. */
interface CloudRecorderService {

    @POST("recorder/start")
    suspend fun startRecording(@Body request: StartRecorderRequest): Response<RecorderResponse>

    @POST("recorder/stop")
    suspend fun stopRecording(@Body request: StopRecorderRequest): Response<RecorderAnswer>
}
