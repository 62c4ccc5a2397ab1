package com.evrodex.businessapp.lead.ui.activity

import android.content.DialogInterface
import o.a.b

class ProceedClickListener(private val permissionRequest: b) :
        DialogInterface.OnClickListener {
    /**
     * The button index is ignored, so any positive click calls proceed().
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        permissionRequest.proceed()
    }
}
