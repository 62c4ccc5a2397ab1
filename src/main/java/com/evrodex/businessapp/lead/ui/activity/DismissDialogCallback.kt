package com.evrodex.businessapp.lead.ui.activity

import k.a.a.b
import k.a.a.f

object DismissDialogCallback: f.m_2 {
    /**
     * The dialog is closed the same way for every button value of which.
     */
    override fun a(dialog: f, which: b) {
        dialog.dismiss()
    }
}
