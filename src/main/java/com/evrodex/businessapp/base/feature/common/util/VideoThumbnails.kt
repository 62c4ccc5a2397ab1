/*
 * Takes a frame from a video file and writes bitmaps as PNG files in the activity's cache
 * directory. extractVideoFrame returns a 240x240 bitmap, or null if reading fails. saveThumbnail
 * stores a bitmap as thumb_<i>.png.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object VideoThumbnails {

    /**
     * The name depends only on i, so saving again with the same i replaces the earlier file. IO
     * errors are printed and the File is still returned, even if it may be missing or empty.
     */
    fun saveThumbnail(bmp: Bitmap, i: Int, activity: Activity): File {
        val file = File(activity.cacheDir, "thumb_$i.png")
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val bos = ByteArrayOutputStream()
        // The whole PNG is encoded in memory before anything is written to the file.
        bmp.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
        val bitmapdata = bos.toByteArray()
        try {
            FileOutputStream(file).use { fos ->
                fos.write(bitmapdata)
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }



    @Throws(IOException::class)
    fun extractVideoFrame(videoPath: String): Bitmap? {
        var mmr: MediaMetadataRetriever? = null
        var bitmap: Bitmap? = null
        try {
            mmr = MediaMetadataRetriever()
            mmr.setDataSource(videoPath, HashMap<String, String>())
            // With time 1 microsecond and OPTION_CLOSEST, this takes the frame nearest the start
            // of the video.
            bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
            // Scaling does not keep the aspect ratio: a 1920x1080 frame comes out as 240x240.
            bitmap = (bitmap)?.let { Bitmap.createScaledBitmap(it, 240, 240, false) }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.i("Exception in retriveVideoFrameFromVideo(String videoPath) " + e.message)
        } finally {
            // The retriever is released in finally, whether extraction succeeded or failed.
            mmr?.release()
        }
        return bitmap
    }
}
