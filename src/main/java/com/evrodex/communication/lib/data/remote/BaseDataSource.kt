package com.evrodex.communication.lib.data.remote

import com.evrodex.communication.lib.data.utils.Resource
import retrofit2.Response

/** Turns a Retrofit call into a [Resource]: the body on a 2xx answer, else the error code, or the failure's message. */
abstract class BaseDataSource {

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> =
        try {
            val response = call()
            if (response.isSuccessful) Resource.success(response.body())
            else Resource.error("${response.code()} ${response.message()}")
        } catch (e: Exception) {
            Resource.error(e.message ?: e.toString())
        }
}
