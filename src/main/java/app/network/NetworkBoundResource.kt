package app.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import resource.Resource
import resource.Resource2

/** Runs [createCall] once and gives its answer as a [Resource]: loading, then success or error. Nothing is cached. */
abstract class NetworkBoundResource<T> {

    protected abstract fun createCall(): LiveData<Resource2<T>>

    fun asLiveData(): LiveData<Resource<T>?> {
        val result = MediatorLiveData<Resource<T>?>()
        result.value = Resource.loading(null)
        val source = createCall()
        result.addSource(source) { response ->
            result.removeSource(source)
            result.value = if (response.isSuccessful) Resource.success(response.body, "network")
            else Resource.error(response.errorMessage, null, response.error)
        }
        return result
    }
}
