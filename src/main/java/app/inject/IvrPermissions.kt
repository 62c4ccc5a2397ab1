/*
 * Extension functions that let IvrVerificationFragment ask for phone-state, calling and call-log
 * permissions and call requestCallBack only once all of them are held.
 */
package app.inject

import com.evrodex.businessapp.base.feature.login.ui.ivr.IvrVerificationFragment
import permissions.PermissionHelper

private val permissions: Array<String> = arrayOf(
    android.Manifest.permission.READ_PHONE_STATE,
    android.Manifest.permission.CALL_PHONE,
    android.Manifest.permission.READ_CALL_LOG
)

fun IvrVerificationFragment.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    // Code 0 matches the one passed to requestPermissions below; if any permission is denied,
    // nothing happens.
    if (requestCode == 0) {
        if (PermissionHelper.allGranted(*grantResults)) {
            requestCallBack()
        }
    }
}

fun IvrVerificationFragment.requestPermissionsIfNeeded() {
    val context = requireActivity()
    // When all are already held, requestCallBack runs at once with no prompt.
    if (PermissionHelper.hasPermissions(context, *permissions)) {
        requestCallBack()
    } else {
        requestPermissions(permissions, 0)
    }
}
