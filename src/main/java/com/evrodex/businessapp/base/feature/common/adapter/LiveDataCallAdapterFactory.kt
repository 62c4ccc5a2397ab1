/*
 * Lets Retrofit service methods declared as LiveData<Resource2<T>> use LiveDataCallAdapter.
 * Returning null for other return types lets Retrofit try the remaining factories. A LiveData of
 * anything but a parameterized Resource2 fails with IllegalArgumentException.
 */
package com.evrodex.businessapp.base.feature.common.adapter

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import resource.Resource2

class LiveDataCallAdapterFactory : retrofit2.CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: retrofit2.Retrofit
    ): retrofit2.CallAdapter<*, *>? {
        if (retrofit2.CallAdapter.Factory.getRawType(returnType) != LiveData::class.java) {
            return null
        }
        // The cast requires the LiveData return type to carry a type argument.
        val observableType = retrofit2.CallAdapter.Factory.getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = retrofit2.CallAdapter.Factory.getRawType(observableType)
        if (rawObservableType != Resource2::class.java) {
            throw IllegalArgumentException("type must be a resource")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }
        // For LiveData<Resource2<User>> this yields User, which Retrofit uses to pick the body
        // converter.
        val bodyType = retrofit2.CallAdapter.Factory.getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
