package com.evrodex.businessapp.profile.ui.filePreview

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Reads storage only with the user's leave before the file picker opens (written by hand: the
 * permissionsdispatcher processor is not run): the picker opens at once when granted, else after the grant.
 */
internal object MediaPermissions {
    private const val REQUEST_PICK_FILES = 3
    private val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun requestPermissions(activity: FilePreviewActivity) {
        if (PermissionUtils.hasSelfPermissions(activity, *PERMISSIONS)) activity.pickFiles()
        else ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_PICK_FILES)
    }

    fun onPermissionsResult(activity: FilePreviewActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_PICK_FILES && PermissionUtils.verifyPermissions(*grantResults)) activity.pickFiles()
    }
}
