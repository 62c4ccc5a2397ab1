package com.evrodex.businessapp.base.feature.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.evrodex.businessapp.lead.ui.fragment.leadDetail.LeadHistoryDialogFragment

/** Checks of the runtime permissions that the screens need. */
object PermissionUtils {
    /** Whether dangerous permissions are asked at run time (Android 6 and later). */
    fun isRuntimePermissionRequired() = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M

    fun hasCallLogPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED

    /** The storage permission's answer to the history dialog: a refusal is told, as is one never to be asked again. */
    fun handlePermissionResult(fragment: LeadHistoryDialogFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_STORAGE || permissions.dispatcher.PermissionUtils.verifyPermissions(*grantResults)) return
        if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fragment.onPermissionDenied()
        } else {
            fragment.onNeverAskAgain()
        }
    }

    const val REQUEST_STORAGE = 9
}
