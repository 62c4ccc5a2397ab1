package com.evrodex.businessapp.profile.ui.postad

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * The ad form's camera and gallery picks (written by hand: the permissionsdispatcher processor is not run). The
 * camera needs its permission: granted, the picture is taken at once; else the rationale is shown or the
 * permission asked for, and the answer is dispatched here. The gallery screen asks for its own.
 */
object PostAdHelper {
    private const val REQUEST_CAPTUREIMAGE = 12
    private val PERMISSION_CAMERA = arrayOf(Manifest.permission.CAMERA)

    /** The field the asked-for picture goes to. */
    private var pendingAttributeId = 0

    fun openCamera(target: PostAdActivity, attributeId: Int) {
        pendingAttributeId = attributeId
        if (PermissionUtils.hasSelfPermissions(target, *PERMISSION_CAMERA)) {
            target.captureImage(attributeId)
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_CAMERA)) {
            target.showCameraRationale(object : PermissionRequest {
                override fun proceed() = ActivityCompat.requestPermissions(target, PERMISSION_CAMERA, REQUEST_CAPTUREIMAGE)

                override fun cancel() = target.showCameraDenied()
            })
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CAMERA, REQUEST_CAPTUREIMAGE)
        }
    }

    fun openGallery(target: PostAdActivity, count: Int, attributeId: Int) = target.openPickPhoto(count, attributeId)

    fun onRequestPermissionsResult(target: PostAdActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CAPTUREIMAGE) return
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            target.captureImage(pendingAttributeId)
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_CAMERA)) {
            target.showCameraNeverAskAgain()
        } else {
            target.showCameraDenied()
        }
    }
}
