package permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.evrodex.businessapp.profile.ui.elearning.CreateLessonActivity
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * Routes the lesson screen's video capture, video pick and PDF pick through the storage permission (written by hand:
 * the permissionsdispatcher processor is not run): the action runs at once when granted, else the rationale is shown or
 * the permission is requested, and the result is dispatched by request code.
 */
object CreateLessonActivityPermissionsDispatcher {
    private const val REQUEST_CAPTUREVIDEO = 0
    private const val REQUEST_PICKVIDEO = 1
    private const val REQUEST_PICKPDFFILE = 2
    private val PERMISSION_STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun captureVideoWithPermissionCheck(target: CreateLessonActivity) =
        check(target, REQUEST_CAPTUREVIDEO) { target.captureVideo() }

    fun pickVideoWithPermissionCheck(target: CreateLessonActivity) =
        check(target, REQUEST_PICKVIDEO) { target.pickVideo() }

    fun pickPdfFileWithPermissionCheck(target: CreateLessonActivity) =
        check(target, REQUEST_PICKPDFFILE) { target.pickPdfFile() }

    private fun check(target: CreateLessonActivity, requestCode: Int, action: () -> Unit) {
        if (PermissionUtils.hasSelfPermissions(target, *PERMISSION_STORAGE)) {
            action()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_STORAGE)) {
            target.showRationaleForStorage(object : PermissionRequest {
                override fun proceed() = ActivityCompat.requestPermissions(target, PERMISSION_STORAGE, requestCode)

                override fun cancel() = target.onStoragePermissionDenied()
            })
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STORAGE, requestCode)
        }
    }

    fun onRequestPermissionsResult(target: CreateLessonActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode !in REQUEST_CAPTUREVIDEO..REQUEST_PICKPDFFILE) return
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            when (requestCode) {
                REQUEST_CAPTUREVIDEO -> target.captureVideo()
                REQUEST_PICKVIDEO -> target.pickVideo()
                else -> target.pickPdfFile()
            }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_STORAGE)) {
            target.onStorageNeverAskAgain()
        } else {
            target.onStoragePermissionDenied()
        }
    }
}
