package com.evrodex.businessapp.profile.util.file

import android.content.Context
import java.io.File

/** Where the profile screens keep the files they make (thumbnails). */
object FileUtils {

    /** The app's own files folder, created when absent, with a trailing separator so a file name can follow. */
    fun getAppDirectoryPath(context: Context): String {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }
}
