package app.resource

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import resource.Resource
import resource.Resource2

/**
 * Runs [createCall] once and gives its answer as a [Resource]. A successful body is handed to
 * [onFetchResult] on a disk thread before success is posted.
 */
abstract class RemoteOnlyResource<T> {

    protected abstract fun createCall(): LiveData<Resource2<T>>

    protected open fun onFetchResult(item: T) {}

    fun asLiveData(): LiveData<Resource<T>> {
        val result = MediatorLiveData<Resource<T>>()
        result.value = Resource.loading(null)
        val source = createCall()
        result.addSource(source) { response ->
            result.removeSource(source)
            val body = response.body
            if (response.isSuccessful && body != null) {
                ArchTaskExecutor.getInstance().executeOnDiskIO {
                    onFetchResult(body)
                    result.postValue(Resource.success(body, "network"))
                }
            } else if (response.isSuccessful) {
                result.value = Resource.success(null)
            } else {
                result.value = Resource.error(response.errorMessage, null, response.error)
            }
        }
        return result
    }
}

/** [call]'s answer as a [Resource], run once. */
fun <T> remote(call: () -> LiveData<Resource2<T>>): LiveData<Resource<T>> = remote(call) {}

/** [call]'s answer as a [Resource], run once; a successful body goes to [onResult] first. */
fun <T> remote(call: () -> LiveData<Resource2<T>>, onResult: (T) -> Unit): LiveData<Resource<T>> =
    object : RemoteOnlyResource<T>() {
        override fun createCall() = call()
        override fun onFetchResult(item: T) = onResult(item)
    }.asLiveData()
