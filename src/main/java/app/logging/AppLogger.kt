package app.logging

import timber.log.Timber

/** The app's log: messages and errors go to Timber; a Throwable is logged with its stack. */
object AppLogger {

    fun log(message: Any?) = write(android.util.Log.DEBUG, message)

    fun d(message: Any?) = write(android.util.Log.DEBUG, message)

    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    fun logInfo(message: String?) = Timber.i(message)

    fun logMessage(message: String?) = Timber.d(message)

    fun warn(message: String?) = Timber.w(message)

    fun error(error: Any?) = write(android.util.Log.ERROR, error)

    fun logError(error: Any?) = write(android.util.Log.ERROR, error)

    fun logException(error: Throwable) = Timber.e(error)

    fun report(error: Any?) = write(android.util.Log.ERROR, error)

    private fun write(priority: Int, message: Any?) {
        if (message is Throwable) Timber.log(priority, message) else Timber.log(priority, message?.toString())
    }
}
