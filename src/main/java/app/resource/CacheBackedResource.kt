package app.resource

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import resource.Resource
import resource.Resource2

/**
 * Shows what [loadFromCache] holds while [createCall] runs; a successful answer is stored by
 * [saveCallResult] on a disk thread, then the cache is read again and given as success. On an
 * error the cached value comes with it.
 */
abstract class CacheBackedResource<ResultType, RequestType> {

    protected abstract fun createCall(): LiveData<Resource2<RequestType>>

    protected abstract fun loadFromCache(): LiveData<ResultType>

    protected open fun saveCallResult(item: RequestType) {}

    fun asLiveData(): LiveData<Resource<ResultType>> {
        val result = MediatorLiveData<Resource<ResultType>>()
        result.value = Resource.loading(null)
        val cached = loadFromCache()
        result.addSource(cached) { result.value = Resource.loading(it) }
        val source = createCall()
        result.addSource(source) { response ->
            result.removeSource(source)
            result.removeSource(cached)
            val body = response.body
            if (response.isSuccessful && body != null) {
                ArchTaskExecutor.getInstance().executeOnDiskIO {
                    saveCallResult(body)
                    ArchTaskExecutor.getInstance().postToMainThread {
                        result.addSource(loadFromCache()) { result.value = Resource.success(it, "network") }
                    }
                }
            } else {
                result.addSource(cached) {
                    result.value = if (response.isSuccessful) Resource.success(it, "cache")
                    else Resource.error(response.errorMessage, it, response.error)
                }
            }
        }
        return result
    }
}
