/*
 * Sends start and stop recording requests through the shared RecorderRepo and turns each Resource
 * the returned LiveData emits into a callback. On success the callback gets the data with a null
 * error, and on failure null data with the error message. Observers are bound to the given
 * LifecycleOwner, so callbacks stop once it is destroyed. Loading states produce no callback.
 */
package com.evrodex.communication.lib.utils

import androidx.lifecycle.LifecycleOwner
import com.evrodex.communication.lib.data.entity.RecorderResponse
import com.evrodex.communication.lib.data.entity.Response
import com.evrodex.communication.lib.data.entity.StartRecorderRequest
import com.evrodex.communication.tiramisu.data.entity.StopRecorderRequest
import com.evrodex.communication.lib.data.repo.RecorderRepo
import com.evrodex.communication.lib.data.utils.Resource
import com.evrodex.communication.lib.di.CustomProvider
import timber.log.Timber

object ScsRecorder {

    /**
     * Taken from CustomProvider once, when the object is first used.
     */
    val repo: RecorderRepo
            = CustomProvider.recorder

    fun startRecorder(
        owner: LifecycleOwner,
        startRecorderRequest: StartRecorderRequest,
        callback: (RecorderResponse?, String?) -> Unit
    ) {
        repo.startRecording(
            startRecorderRequest
        ).observe(owner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    callback(it.data, null)
                }

                Resource.Status.ERROR -> {
                    Timber.d(it.message)
                    callback(null, it.message)
                }

                Resource.Status.LOADING -> {
                    Timber.i("")
                }

                else -> {}
            }
        }
    }

    fun stopRecorder(
        owner: LifecycleOwner,
        stopRecorderRequest: StopRecorderRequest,
        callback: (Response?, String?) -> Unit
    ) {
        repo.stopRecording(
            stopRecorderRequest
        ).observe(owner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    Timber.i("Recording stopped")
                    callback(it.data, null)
                }

                Resource.Status.ERROR -> {
                    Timber.d("Recording failed - ${it.message}")
                    callback(null, it.message)
                }

                else -> {}
            }
        }
    }
}
