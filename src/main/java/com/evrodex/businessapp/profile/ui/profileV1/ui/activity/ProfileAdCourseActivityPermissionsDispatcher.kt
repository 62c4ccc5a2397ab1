package com.evrodex.businessapp.profile.ui.profileV1.ui.activity

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Hands the camera permission's answer to the course ad screen (written by hand: the permissionsdispatcher processor
 * is not run). The screen opens the camera from an image field's button, so an answer only reports a refusal.
 */
object ProfileAdCourseActivityPermissionsDispatcher {
    private const val REQUEST_CAMERA = 0
    private val PERMISSION_CAMERA = arrayOf(Manifest.permission.CAMERA)

    fun onRequestPermissionsResult(target: ProfileAdCourseActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CAMERA || PermissionUtils.verifyPermissions(*grantResults)) return
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_CAMERA)) target.onCameraNeverAskAgain()
        else target.onCameraPermissionDenied()
    }
}
