package app.network

import androidx.lifecycle.LiveData

/** A LiveData that holds null and never changes. */
class AbsentLiveData<T : Any?> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
