package com.evrodex.businessapp.profile.utils

import android.os.Bundle

/** Whether a profile editor's host screen, once a change is saved, returns RESULT_OK to its caller and closes. */
object ProfileResultHelper {
    const val FINISH_WITH_RESULT = "finish_with_result"

    fun shouldFinishWithResult(extras: Bundle?) = extras?.getBoolean(FINISH_WITH_RESULT, false) == true
}
