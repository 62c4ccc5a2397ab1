package com.evrodex.businessapp.base.feature.common.util

import android.app.Activity
import android.net.Uri
import com.evrodex.businessapp.base.feature.common.extensions.openUri

object WebHelper {
    /** Opens the web page (title is the page's name for the caller). */
    fun openUrl(activity: Activity, url: String, title: String) {
        Uri.parse(url).openUri(activity)
    }

    fun open(activity: Activity, url: String, title: String) = openUrl(activity, url, title)
}
