package app.shared.base.core.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.media.image.FileProviderAuthority
import java.io.File

/** The camera intent for a picture of the ad, with the file it is written to (its address, to read it back). */
object ImageCaptureHelper {

    fun buildCameraIntent(activity: Activity, attributeId: Int): Pair<Intent, Uri> {
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: activity.cacheDir
        dir.mkdirs()
        val file = File(dir, "AD_${attributeId}_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, FileProviderAuthority.getFileProviderAuthority(activity), file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .putExtra("AttributeId", attributeId)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent to uri
    }
}
