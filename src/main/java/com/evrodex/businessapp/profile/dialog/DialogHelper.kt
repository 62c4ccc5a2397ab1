package com.evrodex.businessapp.profile.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.evrodex.businessapp.profile.R

object DialogHelper {

    /**
     * Tells the user the services were saved. OK hands RESULT_OK back when the screen was opened
     * from the service screen, and closes the screen when finishOnOk is set.
     */
    fun showSuccessDialog(activity: Activity, finishOnOk: Boolean, fromService: Boolean) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.title_services_offer)
            .setMessage(R.string.services_saved)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (fromService) activity.setResult(Activity.RESULT_OK)
                if (finishOnOk) activity.finish()
            }
            .show()
    }
}
