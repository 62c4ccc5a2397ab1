package media

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

/** The file name of a picked document or photo, and the camera intent that saves its photo to a new image. */
object FileUriProvider {
    fun createCameraIntent(context: Context): Pair<Intent, Uri> {
        val values = ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "invoice_${System.currentTimeMillis()}.jpg") }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: Uri.EMPTY
        return Pair(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), uri)
    }

    fun getFileName(resolver: ContentResolver, uri: Uri): String {
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0)?.let { return it }
        }
        return uri.lastPathSegment.orEmpty()
    }
}
