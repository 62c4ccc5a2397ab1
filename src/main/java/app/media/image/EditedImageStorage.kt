package app.media.image

import android.content.Context
import android.os.Environment
import java.io.File

object EditedImageStorage {
    /**
     * Get the picture folder directory, or null when external storage is unavailable
     */
    private fun getPicturesDirectory(context: Context): String? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return if (dir != null) {
            // The returned path ends with a separator.
            dir.absolutePath + File.separator
        } else null
    }

    /**
     * Delete a file based on the path of the file
     *
     */
    fun deleteFile(path: String) {
        val file = File(path)
        if (file.exists()) {
            // The result of delete is ignored; a missing file is not an error.
            file.delete()
        }
    }

    fun getEditedImageDir(context: Context): File {
        // The extra slash is harmless because File normalises repeated separators.
        val dirPath = (getPicturesDirectory(context) ?: context.filesDir.absolutePath + File.separator) + "/EditedImage/"
        val file = File(dirPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }
}
