package com.evrodex.businessapp.profile.ui.verificationproof.proof

import android.Manifest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/** Asks for the camera before a proof photo is picked, and hands the answer to the fragment. */
object CameraPermissionHelper {
    private const val REQUEST_CAMERA = 21
    private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    fun requestCameraPermission(fragment: BusinessProofListFragment) {
        when {
            PermissionUtils.hasSelfPermissions(fragment.requireContext(), *PERMISSIONS) -> fragment.openImagePicker()
            PermissionUtils.shouldShowRequestPermissionRationale(fragment, *PERMISSIONS) ->
                fragment.onCameraPermissionRationale(object : PermissionRequest {
                    override fun proceed() = fragment.requestPermissions(PERMISSIONS, REQUEST_CAMERA)
                    override fun cancel() = fragment.onCameraPermissionDenied()
                })
            else -> fragment.requestPermissions(PERMISSIONS, REQUEST_CAMERA)
        }
    }

    fun onRequestPermissionResult(fragment: BusinessProofListFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CAMERA) return
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> fragment.openImagePicker()
            PermissionUtils.shouldShowRequestPermissionRationale(fragment, *PERMISSIONS) -> fragment.onCameraPermissionDenied()
            else -> fragment.onCameraPermissionNeverAskAgain()
        }
    }
}
