package core.biz.app.profile.util

import android.graphics.Bitmap
import android.net.Uri
import app.media.image.BitmapUtils
import com.evrodex.businessapp.base.App
import timber.log.Timber

/** Scales a picked image down to fit the given size before it is uploaded. */
object ImageResizer {

    /** A JPEG copy of [uri] no larger than about [width] x [height], upright; its path, or null if it can't be read. */
    fun resize(uri: Uri, width: Int, height: Int): String? {
        return try {
            val file = BitmapUtils.copyUriToTempFile(App.context(), uri)
            val bitmap = BitmapUtils.fixOrientation(file, BitmapUtils.decodeSampledBitmap(file, width, height))
            BitmapUtils.saveCompressed(file, bitmap, Bitmap.CompressFormat.JPEG, 90).absolutePath
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }
}
