/*
 * Single stateless instance that can serve as any dialog button callback whose only action is
 * closing the dialog.
 */
package com.evrodex.businessapp.profile.ui.postad

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Callback to dismiss the dialog
 */
object DismissCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
