package com.evrodex.businessapp.profile.ui.onboarding.address

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * The create-address screen's location permission (written by hand: the permissionsdispatcher processor is not run):
 * the location is asked for at once when granted, after a rationale or the grant otherwise; a refusal is reported.
 */
internal object MediaPermissions {
    private const val REQUEST_LOCATION = 7
    private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private var screen = WeakReference<CreateAddressActivity>(null)

    /** The screen that the grant continues on. */
    fun register(activity: CreateAddressActivity) {
        screen = WeakReference(activity)
    }

    fun requestLocationWithPermissionCheck(activity: CreateAddressActivity) {
        register(activity)
        when {
            PermissionUtils.hasSelfPermissions(activity, *PERMISSIONS) -> activity.requestLocation()
            PermissionUtils.shouldShowRequestPermissionRationale(activity, *PERMISSIONS) ->
                activity.showLocationRationale(object : PermissionRequest {
                    override fun proceed() = ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_LOCATION)
                    override fun cancel() = activity.onLocationPermissionDenied()
                })
            else -> ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_LOCATION)
        }
    }

    fun onRequestPermissionsResult(activity: CreateAddressActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_LOCATION) return
        val target = screen.get() ?: activity
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> target.requestLocation()
            !PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSIONS) -> target.onLocationNeverAskAgain()
            else -> target.onLocationPermissionDenied()
        }
    }
}
