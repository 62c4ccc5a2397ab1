package permission

import com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment.LeadStatusFeedbackFragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * Routes the lead status feedback's option through the call permission (written by hand: the permissionsdispatcher
 * processor is not run): the option is taken at once when granted, else the rationale is shown or the permission is
 * requested, and the result is dispatched by request code.
 */
object LeadStatusFeedbackPermissionHelper {
    private const val REQUEST_SELECT_OPTION = 10
    private val PERMISSIONS = arrayOf("android.permission.CALL_PHONE")

    /** The option that waits for the permission. */
    private var pendingOption = 0

    fun selectFeedbackOptionWithCheck(target: LeadStatusFeedbackFragment, viewId: Int) {
        pendingOption = viewId
        val activity = target.requireActivity()
        when {
            PermissionUtils.hasSelfPermissions(activity, *PERMISSIONS) -> target.onFeedbackOptionSelected(viewId)
            PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSIONS) ->
                target.onShowRationale(object : PermissionRequest {
                    override fun proceed() = target.requestPermissions(PERMISSIONS, REQUEST_SELECT_OPTION)

                    override fun cancel() = target.onPermissionDenied()
                })
            else -> target.requestPermissions(PERMISSIONS, REQUEST_SELECT_OPTION)
        }
    }

    fun handlePermissionResult(target: LeadStatusFeedbackFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_SELECT_OPTION) return
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> target.onFeedbackOptionSelected(pendingOption)
            !PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSIONS) -> target.onNeverAskAgain()
            else -> target.onPermissionDenied()
        }
    }
}
