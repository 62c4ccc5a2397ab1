package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evrodex.businessapp.profile.R

/** Asks where a picture comes from: the camera or the gallery, and runs the one picked. */
object ImageSourceDialog {
    fun show(context: Context, title: String, onCamera: () -> Unit, onGallery: () -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(arrayOf(context.getString(R.string.camera), context.getString(R.string.gallery))) { _, which ->
                if (which == 0) onCamera() else onGallery()
            }
            .show()
}
