package resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** A value loaded for the UI, with its [status]; [message] and [error] tell why it failed, [source] where it came from. */
data class Resource<out T>(
    val status: ResourceStatus,
    val data: T?,
    val message: String?,
    val error: Throwable? = null,
    val source: String? = null
) {
    /** The subscription screens' name for [data]. */
    val dataClazz: T? get() = data

    companion object {
        fun <T> success(data: T?, source: String? = null): Resource<T> =
            Resource(ResourceStatus.SUCCESS, data, null, source = source)

        fun <T> error(message: String?, data: T?, error: Throwable? = null): Resource<T> =
            Resource(ResourceStatus.ERROR, data, message, error)

        fun <T> loading(data: T?): Resource<T> = Resource(ResourceStatus.LOADING, data, null)
    }
}

/** The name the claim, login and pitch code gives [Resource]. */
typealias Resource3<T> = Resource<T>

/** Runs [call] in the view model's scope and gives its result in [target] (a new one by default), LOADING first. */
fun <T> ViewModel.load(target: MutableLiveData<Resource<T>> = MutableLiveData(), call: suspend () -> T): LiveData<Resource<T>> {
    target.value = Resource.loading(target.value?.data)
    viewModelScope.launch {
        target.value = try {
            Resource.success(call())
        } catch (e: Exception) {
            Resource.error(e.message, null, e)
        }
    }
    return target
}
