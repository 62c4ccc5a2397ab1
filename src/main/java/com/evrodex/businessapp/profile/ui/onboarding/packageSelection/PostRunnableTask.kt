/*
 * Each time the Timer fires, posts the wrapped runnable to the handler's thread.
 */
package com.evrodex.businessapp.profile.ui.onboarding.packageSelection

import android.os.Handler
import java.util.TimerTask

internal class PostRunnableTask(
    private val handler: Handler,
    private val runnable: Runnable
) : TimerTask() {
    override fun run() {
        handler.post(runnable)
    }
}
