package photos

import android.Manifest
import com.evrodex.businessapp.profile.ui.photos.displayphoto.BusinessPhotoFragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * Routes the photo screen's gallery and camera actions through their runtime permissions (written by hand: the
 * permissionsdispatcher processor is not run): the action runs at once when granted, else the rationale is shown or the
 * permission is requested, and the result is dispatched by request code.
 */
object BusinessPhotoFragmentPermissionsDispatcher {
    private const val REQUEST_OPENGALLERY = 0
    private const val REQUEST_OPENCAMERA = 1
    private val PERMISSION_OPENGALLERY = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    private val PERMISSION_OPENCAMERA = arrayOf(Manifest.permission.CAMERA)

    fun openGalleryWithPermissionCheck(target: BusinessPhotoFragment) =
        check(target, PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY) { target.openGallery() }

    fun openCameraWithPermissionCheck(target: BusinessPhotoFragment) =
        check(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA) { target.openCamera() }

    private fun check(target: BusinessPhotoFragment, permissions: Array<String>, requestCode: Int, action: () -> Unit) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *permissions)) {
            action()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
            target.showRationale(object : PermissionRequest {
                override fun proceed() = target.requestPermissions(permissions, requestCode)

                override fun cancel() = target.showPermissionDenied()
            })
        } else {
            target.requestPermissions(permissions, requestCode)
        }
    }

    fun onRequestPermissionsResult(target: BusinessPhotoFragment, requestCode: Int, grantResults: IntArray) {
        val permissions = when (requestCode) {
            REQUEST_OPENGALLERY -> PERMISSION_OPENGALLERY
            REQUEST_OPENCAMERA -> PERMISSION_OPENCAMERA
            else -> return
        }
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            if (requestCode == REQUEST_OPENGALLERY) target.openGallery() else target.openCamera()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
            target.showNeverAskAgainMessage()
        } else {
            target.showPermissionDenied()
        }
    }
}
