package util

import com.evrodex.businessapp.home.dialog.RequestCallbackBottomSheetFragment
import permissions.dispatcher.PermissionUtils

/**
 * Routes the call-back sheet's record button through the microphone permission (written by hand: the
 * permissionsdispatcher processor is not run): it records at once when granted, else the permission is requested.
 */
object RecordPermissionHelper {
    private const val REQUEST_STARTRECORDING = 0
    private val PERMISSION_STARTRECORDING = arrayOf("android.permission.RECORD_AUDIO")

    fun startRecordingWithPermissionCheck(target: RequestCallbackBottomSheetFragment) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_STARTRECORDING)) {
            target.startRecording()
        } else {
            target.requestPermissions(PERMISSION_STARTRECORDING, REQUEST_STARTRECORDING)
        }
    }

    fun onRequestPermissionsResult(target: RequestCallbackBottomSheetFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_STARTRECORDING) return
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            target.startRecording()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_STARTRECORDING)) {
            target.showRecordPermissionNeverAskAgain()
        } else {
            target.showRecordPermissionDenied()
        }
    }
}
