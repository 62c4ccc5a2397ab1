@file:JvmName("PickMapFragment2PermissionsDispatcher")

package com.evrodex.businessapp.profile.ui.locatemap

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * Routes the map's "my location" through the location permission (written by hand: the permissionsdispatcher
 * processor is not run): it runs at once when granted, else the rationale is shown or the permission is requested.
 */
private const val REQUEST_ENABLEMYLOCATION = 0
private val PERMISSION_ENABLEMYLOCATION = arrayOf("android.permission.ACCESS_FINE_LOCATION")

fun PickMapFragment2.enableMyLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ENABLEMYLOCATION)) {
        enableMyLocation()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ENABLEMYLOCATION)) {
        onPermissionRationale(object : PermissionRequest {
            override fun proceed() = requestPermissions(PERMISSION_ENABLEMYLOCATION, REQUEST_ENABLEMYLOCATION)

            override fun cancel() = showPermissionDenied()
        })
    } else {
        requestPermissions(PERMISSION_ENABLEMYLOCATION, REQUEST_ENABLEMYLOCATION)
    }
}

fun PickMapFragment2.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != REQUEST_ENABLEMYLOCATION) return
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        enableMyLocation()
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ENABLEMYLOCATION)) {
        showNeverAskAgain()
    } else {
        showPermissionDenied()
    }
}
