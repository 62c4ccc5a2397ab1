package com.evrodex.businessapp.home.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.net.URLDecoder
import timber.log.Timber

/**
 * Forwards a home-screen deep link that carries an encoded `nexturl` to that URL, opened as a
 * browsable link inside this app, as the login screen does for a signed-in user.
 */
object DeepLinkHandler {

    fun handleIntent(intent: Intent?, activity: Activity) {
        val encodedNextUrl = intent?.data?.getQueryParameter("nexturl") ?: return
        try {
            var nextUrl = URLDecoder.decode(encodedNextUrl, "UTF-8")
            if (Uri.parse(nextUrl).scheme == null) {
                nextUrl = "https:$nextUrl"
            }
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(nextUrl)).apply {
                `package` = activity.packageName
                addCategory(Intent.CATEGORY_BROWSABLE)
            })
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}
