/*
 * Timber tree that forwards log lines to Firebase Crashlytics. Verbose and debug lines become log
 * breadcrumbs; warn and error lines are also recorded as non-fatal exceptions. Any other priority,
 * such as INFO or ASSERT, is dropped.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/** A tree which logs important information for crash reporting.  */
 class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        val priorityLabel: String = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> ""
        }

        // For example, WARN with tag "Net" and message "timeout" gives "W/Net: timeout"; a null
        // tag prints as "null".
        val logMessage = "$priorityLabel/$tag: $message"

        when (priority) {
            Log.VERBOSE,
            Log.DEBUG,
            -> crashlytics.log(logMessage)
            Log.WARN,
            Log.ERROR,
            -> {
                crashlytics.log(logMessage)
                // With no throwable, a new Exception carrying the message is recorded.
                crashlytics.recordException(t ?: Exception(message))
            }

            else -> return
        }
    }
}
