package com.evrodex.businessapp.home.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

// Routes the support screen's call through the CALL_PHONE permission (written by hand: the permissionsdispatcher
// processor is not run): the call is placed at once when granted, else the rationale is shown or the permission is
// requested, and the result is dispatched by request code.

private const val REQUEST_DIALPHONENUMBER = 0
private val PERMISSION_DIALPHONENUMBER = arrayOf("android.permission.CALL_PHONE")

fun ContactSupportActivity.dialPhoneNumberWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DIALPHONENUMBER)) {
        dialPhoneNumber()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DIALPHONENUMBER)) {
        showPermissionRationale(object : PermissionRequest {
            override fun proceed() =
                ActivityCompat.requestPermissions(this@dialPhoneNumberWithPermissionCheck, PERMISSION_DIALPHONENUMBER, REQUEST_DIALPHONENUMBER)

            override fun cancel() = showPermissionDenied()
        })
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_DIALPHONENUMBER, REQUEST_DIALPHONENUMBER)
    }
}

fun ContactSupportActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != REQUEST_DIALPHONENUMBER) return
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        dialPhoneNumber()
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DIALPHONENUMBER)) {
        showPermissionNeverAskAgain()
    } else {
        showPermissionDenied()
    }
}
