package permissions

import android.Manifest
import android.os.Build
import com.evrodex.businessapp.profile.ui.acquisition.fragments.AcquisitionGstFragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/** The GST step's invoice photo: the camera for a new photo, the photos for one from the gallery. */
private const val REQUEST_CAMERA = 41
private const val REQUEST_GALLERY = 42
private val CAMERA = arrayOf(Manifest.permission.CAMERA)
private val GALLERY = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
} else {
    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}

fun requestCameraPermission(fragment: AcquisitionGstFragment) = request(fragment, CAMERA, REQUEST_CAMERA)

fun requestGalleryPermission(fragment: AcquisitionGstFragment) = request(fragment, GALLERY, REQUEST_GALLERY)

private fun request(fragment: AcquisitionGstFragment, permissions: Array<String>, requestCode: Int) {
    when {
        PermissionUtils.hasSelfPermissions(fragment.requireContext(), *permissions) -> granted(fragment, requestCode)
        PermissionUtils.shouldShowRequestPermissionRationale(fragment, *permissions) ->
            fragment.showCameraRationale(object : PermissionRequest {
                override fun proceed() = fragment.requestPermissions(permissions, requestCode)
                override fun cancel() = fragment.showCameraPermissionDenied()
            })
        else -> fragment.requestPermissions(permissions, requestCode)
    }
}

private fun granted(fragment: AcquisitionGstFragment, requestCode: Int) =
    if (requestCode == REQUEST_CAMERA) fragment.openCamera() else fragment.openGallery()

fun AcquisitionGstFragment.onPermissionResult(requestCode: Int, grantResults: IntArray) {
    val permissions = when (requestCode) {
        REQUEST_CAMERA -> CAMERA
        REQUEST_GALLERY -> GALLERY
        else -> return
    }
    when {
        PermissionUtils.verifyPermissions(*grantResults) -> granted(this, requestCode)
        PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions) -> showCameraPermissionDenied()
        else -> showCameraPermissionNeverAskAgain()
    }
}
