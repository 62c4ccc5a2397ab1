package logging

import timber.log.Timber

/** Logs the response type that a lead dialog was opened for. */
object ResponseLogger {
    fun logResponseType(responseType: Int) = Timber.d("Response type %d", responseType)
}
