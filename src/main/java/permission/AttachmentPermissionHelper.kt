package permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.evrodex.businessapp.lead.ui.dialog.AttachmentBottomSheet
import permissions.dispatcher.PermissionRequest

/** Hand-written stand-in for the permissions dispatcher's generated class of AttachmentBottomSheet: the camera permission. */
object AttachmentPermissionHelper {
    private const val REQUEST_CAMERA = 21

    fun openCameraWithPermissionCheck(sheet: AttachmentBottomSheet) {
        val context = sheet.requireContext()
        when {
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ->
                sheet.onCameraPermissionGranted()
            sheet.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> sheet.showCameraRationale(object : PermissionRequest {
                override fun proceed() = sheet.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
                override fun cancel() = sheet.showCameraPermissionDenied()
            })
            else -> sheet.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    /** Picking a document needs no permission: the system picker hands the file over. */
    fun pickFileWithPermissionCheck(sheet: AttachmentBottomSheet) = sheet.openFilePicker()

    fun onRequestPermissionsResult(sheet: AttachmentBottomSheet, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CAMERA) return
        when {
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> sheet.onCameraPermissionGranted()
            !sheet.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> sheet.showCameraNeverAskAgain()
            else -> sheet.showCameraPermissionDenied()
        }
    }
}
