package permissiondispatch

import android.Manifest
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.BusinessProfileLogoEditFragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * Routes the logo card's camera and gallery launches through their runtime permissions (written by hand: the
 * permissionsdispatcher processor is not run): the launch runs at once when granted, else the rationale is shown or the
 * permission is requested, and the result is dispatched by request code.
 */
private const val REQUEST_CAMERA = 3
private const val REQUEST_PICKER = 4
private val PERMISSION_CAMERA = arrayOf(Manifest.permission.CAMERA)
private val PERMISSION_PICKER = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

fun BusinessProfileLogoEditFragment.launchImageCameraWithPermissionCheck() =
    check(PERMISSION_CAMERA, REQUEST_CAMERA) { launchImageCamera() }

fun BusinessProfileLogoEditFragment.launchImagePickerWithPermissionCheck() =
    check(PERMISSION_PICKER, REQUEST_PICKER) { launchImagePicker() }

private fun BusinessProfileLogoEditFragment.check(permissions: Array<String>, requestCode: Int, action: () -> Unit) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *permissions)) {
        action()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
        requestCameraPermission(object : PermissionRequest {
            override fun proceed() = requestPermissions(permissions, requestCode)

            override fun cancel() = onCameraPermissionDenied()
        })
    } else {
        requestPermissions(permissions, requestCode)
    }
}

fun BusinessProfileLogoEditFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val permissions = when (requestCode) {
        REQUEST_CAMERA -> PERMISSION_CAMERA
        REQUEST_PICKER -> PERMISSION_PICKER
        else -> return
    }
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        if (requestCode == REQUEST_CAMERA) launchImageCamera() else launchImagePicker()
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
        onCameraPermissionNeverAskAgain()
    } else {
        onCameraPermissionDenied()
    }
}
