package com.evrodex.businessapp.profile.utils

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.media.image.FileProviderAuthority
import java.io.File

/** Picks a proof photo from the gallery or takes it with the camera. */
object ImagePickerHelper {

    /** A chooser of the gallery with the camera as an extra choice; its extra "Path" is where the camera writes the photo. */
    fun createChooserIntent(activity: Activity): Intent? {
        val photo = File(File(activity.cacheDir, "proofs").apply { mkdirs() }, "proof_${System.currentTimeMillis()}.jpg")
        val photoUri = FileProvider.getUriForFile(activity, FileProviderAuthority.getFileProviderAuthority(activity), photo)
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        return Intent.createChooser(gallery, null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
            .putExtra("Path", photoUri)
    }

    /** The camera alone, with the address it writes the photo to (a new file of the app's cache). */
    fun createCameraIntent(context: android.content.Context): Pair<Intent, android.net.Uri> {
        val photo = File(File(context.cacheDir, "logos").apply { mkdirs() }, "logo_${System.currentTimeMillis()}.jpg")
        val photoUri = FileProvider.getUriForFile(context, FileProviderAuthority.getFileProviderAuthority(context), photo)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION) to photoUri
    }
}
