package com.evrodex.communication.lib.data.repo

import androidx.lifecycle.LiveData
import com.evrodex.communication.lib.data.entity.RecorderResponse
import com.evrodex.communication.lib.data.entity.Response
import com.evrodex.communication.lib.data.entity.StartRecorderRequest
import com.evrodex.communication.lib.data.remote.RecorderRemoteDataSource
import com.evrodex.communication.lib.data.utils.Resource
import com.evrodex.communication.lib.data.utils.networkOnlyResource
import com.evrodex.communication.tiramisu.data.entity.StopRecorderRequest

/** Repository of the cloud recorder, over [remoteDataSource]. */
class RecorderRepo(private val remoteDataSource: RecorderRemoteDataSource) {

    fun startRecording(request: StartRecorderRequest): LiveData<Resource<RecorderResponse>> =
        networkOnlyResource { remoteDataSource.startRecording(request) }

    fun stopRecording(request: StopRecorderRequest): LiveData<Resource<Response>> =
        networkOnlyResource { remoteDataSource.stopRecording(request) }
}
