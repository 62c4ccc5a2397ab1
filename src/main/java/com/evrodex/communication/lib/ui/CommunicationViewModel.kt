/*
 * Passes recording start and stop requests from the activity straight to the injected
 * RecorderRepo, and returns its LiveData of Resource unchanged. It keeps no state, so the caller
 * observes each returned LiveData itself.
 */
package com.evrodex.communication.lib.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.evrodex.communication.lib.data.entity.RecorderResponse
import com.evrodex.communication.lib.data.entity.Response
import com.evrodex.communication.lib.data.entity.StartRecorderRequest
import com.evrodex.communication.tiramisu.data.entity.StopRecorderRequest
import com.evrodex.communication.lib.data.repo.RecorderRepo
import com.evrodex.communication.lib.data.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CommunicationViewModel @Inject constructor(
    private val repository: RecorderRepo
) : ViewModel() {

    /**
     * The RecorderResponse from a successful start carries the ids that a later stop request
     * needs.
     */
    fun startRecording(request: StartRecorderRequest): LiveData<Resource<RecorderResponse>> {
        return repository.startRecording(request)
    }

    fun stopRecording(request: StopRecorderRequest): LiveData<Resource<Response>> {
        return repository.stopRecording(request)
    }
}
