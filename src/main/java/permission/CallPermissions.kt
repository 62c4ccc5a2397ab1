package permission

import com.evrodex.businessapp.lead.ui.fragment.quickview.QuickViewFooterFragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * Routes the quick view's call through the phone permission (written by hand: the permissionsdispatcher processor is
 * not run): the call goes ahead at once when granted, else the rationale is shown or the permission is requested.
 */
object CallPermissions {
    private const val REQUEST_CALL = 1
    private val PERMISSION_CALL = arrayOf("android.permission.CALL_PHONE")

    /** The footer's call button: the footer decides whether the permission is needed. */
    fun requestPermission(target: QuickViewFooterFragment) = target.onCallRequested()

    fun launchCall(target: QuickViewFooterFragment) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_CALL)) {
            target.onCallPermissionGranted()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_CALL)) {
            target.onShowRationale(object : PermissionRequest {
                override fun proceed() = target.requestPermissions(PERMISSION_CALL, REQUEST_CALL)

                override fun cancel() = target.onPermissionDenied()
            })
        } else {
            target.requestPermissions(PERMISSION_CALL, REQUEST_CALL)
        }
    }

    fun onResult(target: QuickViewFooterFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CALL) return
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            target.onCallPermissionGranted()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_CALL)) {
            target.onNeverAskAgain()
        } else {
            target.onPermissionDenied()
        }
    }
}
