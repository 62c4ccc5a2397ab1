package session

import com.evrodex.businessapp.base.App

/** The signed-in session's cached files: cleared when the app's language changes, so nothing is shown in the old one. */
object SessionManager {
    fun clearCache() {
        App.context().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
