package com.evrodex.businessapp.base.feature.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/** Opens a web page outside the app, in whatever browser the device has; [title] names it for the chooser. */
object ExternalLinkOpener {
    fun open(context: Context, url: String, title: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(if (title.isEmpty()) intent else Intent.createChooser(intent, title))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, url, Toast.LENGTH_LONG).show()
        }
    }

    fun openUrl(context: Context, url: String, title: String) = open(context, url, title)
}
