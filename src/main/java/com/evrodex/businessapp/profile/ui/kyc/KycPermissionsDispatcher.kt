@file:JvmName("KycPermissionsDispatcher")

package com.evrodex.businessapp.profile.ui.kyc

import android.Manifest
import androidx.fragment.app.Fragment
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/** The proof fragments' camera permission checks: the photo of a proof is taken or picked once the camera is allowed. */
internal const val REQUEST_PROOF_CAMERA = 3
internal val PERMISSION_PROOF_CAMERA = arrayOf(Manifest.permission.CAMERA)

/** One request is held at a time; a later check replaces it. */
private var pendingProofCamera: GrantableRequest? = null

private class ProofCameraRequest(private val fragment: Fragment, private val onGranted: () -> Unit) : GrantableRequest {
    override fun proceed() = fragment.requestPermissions(PERMISSION_PROOF_CAMERA, REQUEST_PROOF_CAMERA)
    override fun cancel() {}
    override fun grant() = onGranted()
}

private fun Fragment.withProofCamera(onGranted: () -> Unit, showRationale: (PermissionRequest) -> Unit) {
    if (PermissionUtils.hasSelfPermissions(requireContext(), *PERMISSION_PROOF_CAMERA)) {
        onGranted()
    } else {
        val request = ProofCameraRequest(this, onGranted)
        pendingProofCamera = request
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PROOF_CAMERA)) {
            showRationale(request)
        } else {
            requestPermissions(PERMISSION_PROOF_CAMERA, REQUEST_PROOF_CAMERA)
        }
    }
}

private fun Fragment.onProofCameraResult(requestCode: Int, grantResults: IntArray, onDenied: () -> Unit, onNeverAskAgain: () -> Unit) {
    if (requestCode != REQUEST_PROOF_CAMERA) return
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        pendingProofCamera?.grant()
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_PROOF_CAMERA)) {
        onNeverAskAgain()
    } else {
        onDenied()
    }
    pendingProofCamera = null
}

fun BankProofFragment.selectImageSourceWithPermissionCheck() = withProofCamera({ selectImageSource() }, ::showCameraRationale)

fun BankProofFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) =
    onProofCameraResult(requestCode, grantResults, ::onCameraPermissionDenied, ::onCameraPermissionNeverAskAgain)

fun BusinessProofFragment.pickProofImageWithPermissionCheck() = withProofCamera({ pickProofImage() }, ::showCameraRationale)

fun BusinessProofFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) =
    onProofCameraResult(requestCode, grantResults, ::onCameraPermissionDenied, ::onCameraNeverAskAgain)

object IdProofFragmentPermissionsDispatcher {
    fun onChooseDocumentClickedWithPermissionCheck(target: IdProofFragment) =
        target.withProofCamera({ target.onChooseDocumentClicked() }, target::showCameraRationale)

    fun onRequestPermissionsResult(target: IdProofFragment, requestCode: Int, grantResults: IntArray) =
        target.onProofCameraResult(requestCode, grantResults, target::onCameraPermissionDenied, target::onCameraPermissionNeverAskAgain)
}
