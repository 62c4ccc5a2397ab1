package com.evrodex.businessapp.profile.utils

import android.net.Uri
import android.util.Patterns

/** Checks a social link: a web address on the network that [type] names (1 Facebook, 2 Twitter, 3 YouTube, 5 LinkedIn, 7 Instagram). */
object UrlValidator {
    private val domains = mapOf(
        1 to listOf("facebook.com", "fb.com"),
        2 to listOf("twitter.com", "x.com"),
        3 to listOf("youtube.com", "youtu.be"),
        5 to listOf("linkedin.com"),
        7 to listOf("instagram.com")
    )

    /** A short profile address: letters, digits and inner hyphens only. */
    fun isValid(name: String) = name.matches(Regex("[A-Za-z0-9]+(-[A-Za-z0-9]+)*"))

    fun isValidUrl(url: String, type: Int): Boolean {
        if (!Patterns.WEB_URL.matcher(url).matches()) return false
        val host = Uri.parse(if (url.contains("://")) url else "https://$url").host?.lowercase() ?: return false
        return domains[type]?.any { host == it || host.endsWith(".$it") } ?: true
    }
}
