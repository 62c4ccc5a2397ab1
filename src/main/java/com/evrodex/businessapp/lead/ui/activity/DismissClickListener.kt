/*
 * View click listener that dismisses the dialog it was built with.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.app.Dialog
import android.view.View

class DismissClickListener(val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }

}
