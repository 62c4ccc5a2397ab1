package network

import okhttp3.Interceptor
import okhttp3.Response

/** Keeps the cookies that the server sets, for [SetCookieCache] to send back. */
class ReceivedCookiesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val received = response.headers("Set-Cookie")
        if (received.isNotEmpty()) {
            SetCookieCache.store(received.map { it.substringBefore(';') })
        }
        return response
    }
}
