package com.evrodex.businessapp.profile.ui.videos

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * The video folder's gallery and camera permissions (written by hand: the permissionsdispatcher processor is not run):
 * the gallery or camera opens at once when granted, after a rationale or the grant otherwise; a refusal is reported.
 */
internal object MediaPermissions {
    private const val REQUEST_GALLERY = 11
    private const val REQUEST_CAMERA = 12
    private val GALLERY = arrayOf(
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val CAMERA = arrayOf(Manifest.permission.CAMERA)
    private var screen = WeakReference<VideoCropActivity>(null)

    fun requestGallery(activity: VideoCropActivity) {
        screen = WeakReference(activity)
        if (PermissionUtils.hasSelfPermissions(activity, *GALLERY)) activity.pickVideos()
        else ActivityCompat.requestPermissions(activity, GALLERY, REQUEST_GALLERY)
    }

    fun requestCamera(activity: VideoCropActivity) {
        screen = WeakReference(activity)
        when {
            PermissionUtils.hasSelfPermissions(activity, *CAMERA) -> activity.recordVideo()
            PermissionUtils.shouldShowRequestPermissionRationale(activity, *CAMERA) ->
                activity.showCameraRationale(object : PermissionRequest {
                    override fun proceed() = ActivityCompat.requestPermissions(activity, CAMERA, REQUEST_CAMERA)
                    override fun cancel() = activity.showCameraDenied()
                })
            else -> ActivityCompat.requestPermissions(activity, CAMERA, REQUEST_CAMERA)
        }
    }

    fun onRequestPermissionsResult(activity: VideoCropActivity, requestCode: Int, grantResults: IntArray) {
        val target = activity
        val granted = PermissionUtils.verifyPermissions(*grantResults)
        when (requestCode) {
            REQUEST_GALLERY -> if (granted) target.pickVideos()
            REQUEST_CAMERA -> when {
                granted -> target.recordVideo()
                !PermissionUtils.shouldShowRequestPermissionRationale(target, *CAMERA) -> target.showCameraNeverAskAgain()
                else -> target.showCameraDenied()
            }
        }
    }
}
