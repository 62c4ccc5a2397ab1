package com.evrodex.communication.lib.data.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Emits LOADING, then runs [fetchFromNetwork] off the main thread and emits its result; nothing is cached. */
fun <T> networkOnlyResource(fetchFromNetwork: suspend () -> Resource<T>): LiveData<Resource<T>> {
    val result = MutableLiveData<Resource<T>>(Resource.loading())
    CoroutineScope(Dispatchers.IO).launch { result.postValue(fetchFromNetwork()) }
    return result
}
