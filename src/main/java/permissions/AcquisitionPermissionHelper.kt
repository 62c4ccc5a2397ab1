package permissions

import android.Manifest
import com.evrodex.businessapp.profile.ui.acquisition.activitys.AcquisitionInfoActivity
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * The acquisition info screen's permissions: the phone, to call the executive, and the microphone, to join the
 * screen-share channel. A refusal shows the call rationale; a refusal for good, its toast.
 */
object AcquisitionPermissionHelper {
    private const val REQUEST_CALL = 31
    private const val REQUEST_TOKEN = 32
    private val CALL = arrayOf(Manifest.permission.CALL_PHONE)
    private val AUDIO = arrayOf(Manifest.permission.RECORD_AUDIO)

    fun startScreenShareCallWithPermissionCheck(activity: AcquisitionInfoActivity) =
        check(activity, CALL, REQUEST_CALL) { activity.startScreenShareCall() }

    fun fetchTokenWithPermissionCheck(activity: AcquisitionInfoActivity) =
        check(activity, AUDIO, REQUEST_TOKEN) { activity.fetchToken() }

    private fun check(activity: AcquisitionInfoActivity, permissions: Array<String>, requestCode: Int, granted: () -> Unit) {
        when {
            PermissionUtils.hasSelfPermissions(activity, *permissions) -> granted()
            PermissionUtils.shouldShowRequestPermissionRationale(activity, *permissions) ->
                activity.requestCallPermissions(object : PermissionRequest {
                    override fun proceed() = activity.requestPermissions(permissions, requestCode)
                    override fun cancel() = activity.showCallRationaleToast()
                })
            else -> activity.requestPermissions(permissions, requestCode)
        }
    }

    fun onRequestPermissionsResult(activity: AcquisitionInfoActivity, requestCode: Int, grantResults: IntArray) {
        val permissions = when (requestCode) {
            REQUEST_CALL -> CALL
            REQUEST_TOKEN -> AUDIO
            else -> return
        }
        when {
            PermissionUtils.verifyPermissions(*grantResults) ->
                if (requestCode == REQUEST_CALL) activity.startScreenShareCall() else activity.fetchToken()
            PermissionUtils.shouldShowRequestPermissionRationale(activity, *permissions) -> activity.showCallRationaleToast()
            else -> activity.showCallRationaleDialog()
        }
    }
}
