/*
 * Authority is the package name plus ".provider"; CameraIntentHelper builds its Uris with it.
 */
package app.media.image

import android.content.Context

object FileProviderAuthority {

    fun getFileProviderAuthority(context: Context): String {
        return context.packageName + ".provider"
    }

}
