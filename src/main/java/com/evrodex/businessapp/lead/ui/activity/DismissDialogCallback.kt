/*
 * Stateless MaterialDialog button callback that closes whichever dialog it is attached to, for any
 * action.
 */
package com.evrodex.businessapp.lead.ui.activity

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogCallback: MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
