package com.evrodex.businessapp.base.feature.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import timber.log.Timber
import java.net.URL

object ImageFileUtil {

    object ImageFileHelper {

        /** Downloads and decodes the image at [url]; null when it cannot be read or is no image. Blocking: call off the main thread. */
        fun getBitmapFromUrl(url: String): Bitmap? = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
