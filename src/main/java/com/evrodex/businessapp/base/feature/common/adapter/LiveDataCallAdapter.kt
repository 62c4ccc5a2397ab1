/*
 * Turns a Retrofit call into a LiveData that runs the call once, the first time it becomes active,
 * and posts the outcome wrapped in Resource2. adapt only wraps the call; nothing is sent until
 * something observes the LiveData.
 */
package com.evrodex.businessapp.base.feature.common.adapter

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import resource.Resource2

/**
 * A Retrofit adapter that converts the Call into a LiveData of [Resource2].
 * @param R wrapper response type
 */
class LiveDataCallAdapter<R>(private val responseType: Type) : retrofit2.CallAdapter<R, LiveData<Resource2<R>>> {

    override fun responseType() = responseType

    override fun adapt(call: retrofit2.Call<R>): LiveData<Resource2<R>> {
        return CallLiveData(call)
    }

    class CallLiveData<R>(private val call: retrofit2.Call<R>): LiveData<Resource2<R>>() {

        /**
         * compareAndSet lets only the first activation enqueue the call, so re-activation after
         * observers leave and return reuses the posted value rather than sending the request
         * again.
         */
        private var started = AtomicBoolean(false)

        override fun onActive() {
            super.onActive()
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : retrofit2.Callback<R> {
                    override fun onResponse(call: retrofit2.Call<R>, response: retrofit2.Response<R>) {
                        // Retrofit routes HTTP error statuses here too, not to onFailure, so
                        // Resource2 receives every completed response; postValue works from
                        // whichever thread runs the callback.
                        postValue(Resource2(response))
                    }

                    override fun onFailure(call: retrofit2.Call<R>, throwable: Throwable) {
                        postValue(Resource2(throwable))
                    }
                })
            }
        }
    }
}
