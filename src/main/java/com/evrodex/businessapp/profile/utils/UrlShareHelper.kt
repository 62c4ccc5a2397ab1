package com.evrodex.businessapp.profile.utils

import android.app.Activity
import android.content.Intent

/** Offers an address to the apps that share text. */
object UrlShareHelper {
    fun share(activity: Activity, url: String) = activity.startActivity(
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null)
    )
}
