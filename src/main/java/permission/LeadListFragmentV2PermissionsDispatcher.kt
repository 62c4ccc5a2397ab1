package permission

import com.evrodex.businessapp.lead.ui.fragment.lead.LeadListFragmentV2
import leadmodel.Lead
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * Routes the lead list's actions that need runtime permissions (written by hand: the permissionsdispatcher processor is
 * not run): the action runs at once when granted, else the rationale is shown or the permissions are requested, and the
 * result is dispatched by request code.
 */
object LeadListFragmentV2PermissionsDispatcher {
    private const val REQUEST_MAKECALL = 0
    private const val REQUEST_CALLLEADWITHRECORDING = 1
    private const val REQUEST_SYNCCALLLOG = 2
    private val PERMISSION_MAKECALL = arrayOf("android.permission.CALL_PHONE")
    private val PERMISSION_CALLLEADWITHRECORDING = arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE")
    private val PERMISSION_SYNCCALLLOG = arrayOf("android.permission.READ_CALL_LOG")

    /** The lead whose call log waits for the permission. */
    private var pendingSyncLead: Lead? = null

    fun makeCallWithPermissionCheck(target: LeadListFragmentV2) =
        check(target, PERMISSION_MAKECALL, REQUEST_MAKECALL) { target.makeCall() }

    fun callLeadWithRecordingWithPermissionCheck(target: LeadListFragmentV2) =
        check(target, PERMISSION_CALLLEADWITHRECORDING, REQUEST_CALLLEADWITHRECORDING) { target.callLeadWithRecording() }

    fun syncCallLogWithPermissionCheck(target: LeadListFragmentV2, lead: Lead) {
        pendingSyncLead = lead
        check(target, PERMISSION_SYNCCALLLOG, REQUEST_SYNCCALLLOG) { target.syncCallLog(lead) }
    }

    private fun check(target: LeadListFragmentV2, permissions: Array<String>, requestCode: Int, action: () -> Unit) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *permissions)) {
            action()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
            target.onShowRationale(object : PermissionRequest {
                override fun proceed() = target.requestPermissions(permissions, requestCode)

                override fun cancel() = target.onPermissionDenied()
            })
        } else {
            target.requestPermissions(permissions, requestCode)
        }
    }

    fun onRequestPermissionsResult(target: LeadListFragmentV2, requestCode: Int, grantResults: IntArray) {
        val permissions = when (requestCode) {
            REQUEST_MAKECALL -> PERMISSION_MAKECALL
            REQUEST_CALLLEADWITHRECORDING -> PERMISSION_CALLLEADWITHRECORDING
            REQUEST_SYNCCALLLOG -> PERMISSION_SYNCCALLLOG
            else -> return
        }
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            when (requestCode) {
                REQUEST_MAKECALL -> target.makeCall()
                REQUEST_CALLLEADWITHRECORDING -> target.callLeadWithRecording()
                else -> pendingSyncLead?.let(target::syncCallLog)
            }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
            target.onNeverAskAgain()
        } else {
            target.onPermissionDenied()
        }
        if (requestCode == REQUEST_SYNCCALLLOG) pendingSyncLead = null
    }
}
