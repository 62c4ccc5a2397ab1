package com.evrodex.businessapp.profile.util.file

import android.content.Context
import com.evrodex.businessapp.base.App
import java.io.File
import java.io.InputStream

/** Where the profile screens keep the files they make (thumbnails). */
object FileUtils {

    /** The app's own files folder, created when absent, with a trailing separator so a file name can follow. */
    fun getAppDirectoryPath(context: Context): String {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }

    /** Copies a picked photo into the app's folder under [fileName] (the photos of an ad being posted). */
    fun saveImage(stream: InputStream, size: Int, fileName: String, subCategoryId: Long) {
        File(getImagePath(fileName)).outputStream().use { stream.copyTo(it, maxOf(size, DEFAULT_BUFFER_SIZE)) }
    }

    fun getImagePath(fileName: String): String = getAppDirectoryPath(App.instance) + fileName
}
