package network

import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the cookies kept by [ReceivedCookiesInterceptor] with each request. */
class SetCookieCache : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        cookies().forEach { builder.addHeader("Cookie", it) }
        return chain.proceed(builder.build())
    }

    companion object {
        private const val PREF_COOKIES = "PREF_COOKIES"

        private fun cookies(): Set<String> =
            SettingsPreferences.getAppUserV2Prefs().getStringSet(PREF_COOKIES, emptySet()) ?: emptySet()

        /** A cookie replaces the one of the same name. */
        @Synchronized
        fun store(received: List<String>) {
            val names = received.map { it.substringBefore('=') }.toSet()
            val kept = cookies().filterNot { it.substringBefore('=') in names }.toSet() + received
            SettingsPreferences.getAppUserV2Prefs().edit().putStringSet(PREF_COOKIES, kept).apply()
        }
    }
}
