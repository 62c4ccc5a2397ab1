package com.evrodex.businessapp.base.feature.common.util

import android.app.Activity

/** Leaving a flow that the user confirmed to exit. */
object ActivityExitUtil {
    /** Closes [activity], and with it the flow that it hosts. */
    fun exit(activity: Activity) = activity.finish()
}
