package com.evrodex.businessapp.profile.ui.elearning

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_STORAGE = 7
private val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

/** Opens the e-mail's file picker once files may be read, asking for the permission first. */
fun checkStoragePermission(activity: SendEmailActivity) {
    if (PermissionUtils.hasSelfPermissions(activity, *STORAGE)) activity.openFilePicker()
    else ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_STORAGE)
}

/** The permission's answer: the picker opens when it was granted. */
fun handleResult(activity: SendEmailActivity, requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_STORAGE && PermissionUtils.verifyPermissions(*grantResults)) activity.openFilePicker()
}
