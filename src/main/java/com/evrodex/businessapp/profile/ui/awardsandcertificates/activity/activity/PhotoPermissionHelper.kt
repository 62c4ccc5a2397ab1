package com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * Asks for the permission to read images before a screen picks a photo: the picker opens at once when it is granted,
 * else the rationale is shown or the permission is requested, and the answer is routed back to the screen.
 */
class PhotoPermissionHelper<T : android.app.Activity>(
    private val granted: (T) -> Unit,
    private val rationale: (T, PermissionRequest) -> Unit,
    private val denied: (T) -> Unit,
    private val neverAskAgain: (T) -> Unit,
) {
    private val permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    private val requestCode = 12

    fun requestPhoto(activity: T) {
        when {
            PermissionUtils.hasSelfPermissions(activity, *permissions) -> granted(activity)
            PermissionUtils.shouldShowRequestPermissionRationale(activity, *permissions) ->
                rationale(activity, object : PermissionRequest {
                    override fun proceed() = ActivityCompat.requestPermissions(activity, permissions, requestCode)
                    override fun cancel() = denied(activity)
                })
            else -> ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    fun handleResult(activity: T, requestCode: Int, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> granted(activity)
            !PermissionUtils.shouldShowRequestPermissionRationale(activity, *permissions) -> neverAskAgain(activity)
            else -> denied(activity)
        }
    }
}

val AwardsPermissionHelper = PhotoPermissionHelper<AddAwardsActivity>(
    { it.onPermissionGranted() }, { a, r -> a.showPermissionRationale(r) }, { it.showPermissionDenied() }, { it.showPermissionNeverAskAgain() }
)

val CertificatePermissionHelper = PhotoPermissionHelper<AddCertificateActivity>(
    { it.onPermissionGranted() }, { a, r -> a.showPermissionRationale(r) }, { it.showPermissionDenied() }, { it.showPermissionNeverAskAgain() }
)
