/*
 * Dialog button listener that lets the wrapped permission request proceed, whatever button index
 * or dialog arrives.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.content.DialogInterface
import permissions.dispatcher.PermissionRequest

class ProceedClickListener(private val permissionRequest: PermissionRequest) :
        DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        permissionRequest.proceed()
    }
}
