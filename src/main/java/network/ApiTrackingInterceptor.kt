package network

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/** Logs each API call with its answer code and how long it took. */
class ApiTrackingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        Timber.d("%s %s -> %d in %d ms", request.method, request.url, response.code, System.currentTimeMillis() - start)
        return response
    }
}
