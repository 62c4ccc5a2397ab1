package com.evrodex.businessapp.profile.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.evrodex.businessapp.base.App
import java.io.File

/** Scaled copies of picked photos, for upload. */
object ImageFileHelper {

    /** A JPEG copy of [uri] no larger than [maxWidth] x [maxHeight], in the cache; "" when it cannot be read. */
    fun getScaledImagePath(uri: Uri, maxWidth: Int, maxHeight: Int): String {
        val context = App.context()
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return ""
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        val file = File(context.cacheDir, "scaled_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
