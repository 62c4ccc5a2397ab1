package app.business.profile.core.util.image

import android.content.Context
import android.content.Intent

/** The system's picker for one image; its result carries the picked image's Uri as data. */
object ImagePicker {
    fun createIntent(context: Context): Intent? =
        Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), null)
}
