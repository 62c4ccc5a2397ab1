package com.evrodex.businessapp.base.feature.common.util

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.evrodex.businessapp.R

/** Asks the user to turn the device's location on, and opens the location settings when they agree. */
class LocationSettingsHelper private constructor(private val activity: Activity) {
    fun show(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.enable_location)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        fun create(activity: Activity) = LocationSettingsHelper(activity)
    }
}
