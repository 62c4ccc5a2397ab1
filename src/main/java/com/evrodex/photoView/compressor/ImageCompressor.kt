package com.evrodex.photoView.compressor

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.evrodex.photoView.cropView.CropUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ImageItem
import timber.log.Timber

/** Shrinks picked images to at most [MAX_SIDE] pixels a side and saves each as a JPEG in the cache folder. */
object ImageCompressor {
    private const val MAX_SIDE = 1280

    /** One Uri per item with a path, in order; an image that cannot be read keeps its own path. */
    suspend fun compress(context: Context, items: ArrayList<ImageItem>): List<Uri> = withContext(Dispatchers.IO) {
        items.mapNotNull { it.path }.map { path ->
            val source = if (path.contains("://")) Uri.parse(path) else Uri.fromFile(java.io.File(path))
            try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                context.contentResolver.openInputStream(source).use { BitmapFactory.decodeStream(it, null, bounds) }
                var sample = 1
                while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) sample *= 2
                val bitmap = context.contentResolver.openInputStream(source).use {
                    BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
                }
                bitmap?.let { CropUtils.saveBitmap(context, it, null) } ?: source
            } catch (e: Exception) {
                Timber.e(e)
                source
            }
        }
    }
}
