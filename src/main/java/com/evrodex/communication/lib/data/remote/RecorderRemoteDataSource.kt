package com.evrodex.communication.lib.data.remote

import com.evrodex.communication.lib.data.entity.RecorderResponse
import com.evrodex.communication.lib.data.entity.Response
import com.evrodex.communication.lib.data.entity.StartRecorderRequest
import com.evrodex.communication.lib.data.utils.Resource
import com.evrodex.communication.tiramisu.data.entity.StopRecorderRequest

/** The cloud recorder's calls, over [cloudRecorderService]. */
class RecorderRemoteDataSource(private val cloudRecorderService: CloudRecorderService) : BaseDataSource() {

    suspend fun startRecording(request: StartRecorderRequest): Resource<RecorderResponse> =
        getResult { cloudRecorderService.startRecording(request) }

    suspend fun stopRecording(request: StopRecorderRequest): Resource<Response> =
        getResult { cloudRecorderService.stopRecording(request) }
}
