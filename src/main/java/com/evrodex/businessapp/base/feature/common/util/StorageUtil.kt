package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File

/** Video frames kept as image files, for the views that load pictures from files. */
object StorageUtil {

    /** The first frame of the video at [url] (a web address or a local path), or null when none can be read. */
    fun getVideoBitmap(url: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            if (url.startsWith("http")) retriever.setDataSource(url, HashMap()) else retriever.setDataSource(url)
            retriever.frameAtTime
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }

    /** Writes [bitmap] as the JPEG numbered [index] in the app's cache; null when it can't be written. */
    fun storeImage(bitmap: Bitmap, index: Int, context: Context): File? {
        val file = File(context.cacheDir, "video_thumb_${System.currentTimeMillis()}_$index.jpg")
        return try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        } catch (e: java.io.IOException) {
            null
        }
    }
}
