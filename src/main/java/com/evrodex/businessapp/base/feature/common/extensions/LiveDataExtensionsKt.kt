/*
 * Wraps a LiveData so observers only get values that differ from the last one passed on. The first
 * value always passes.
 */
package com.evrodex.businessapp.base.feature.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this, object : Observer<T> {
        private var hasValue = false
        private var lastValue: T? = null

        override fun onChanged(value: T?) {
            // For a source of 1, 1, 2, this posts 1 and then 2. A first null is still posted
            // because hasValue starts false.
            val didValueChange = !hasValue || value != lastValue
            hasValue = true
            if (didValueChange) {
                lastValue = value
                result.postValue(value)
            }
        }
    })

    return result
}
