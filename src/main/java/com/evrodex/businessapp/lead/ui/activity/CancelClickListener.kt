/*
 * Dialog button listener that cancels the wrapped permission request, whatever button index
 * arrives in which.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.content.DialogInterface
import permissions.dispatcher.PermissionRequest

class CancelClickListener(val permissionRequest: PermissionRequest) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        permissionRequest.cancel()
    }
}
