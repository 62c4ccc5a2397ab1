/*
 * Shows a yes/no confirmation dialog whose text comes from the "MSG" argument and reports the
 * choice to the hosting activity. The host becomes the listener in onAttach, the message is read
 * in onCreate, and the dialog is built afterwards in onCreateDialog, so the callback is set before
 * any button can fire.
 */
package com.evrodex.businessapp.profile.ui.verificationproof.proofslider

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.base.BaseProfileDialogFragment

class ConfirmationDialogFragment : BaseProfileDialogFragment() {
    private lateinit var callback: ConfirmationDialogListener
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return buildDialog()
    }

    private fun buildDialog(): Dialog{
        return MaterialDialog.Builder(context!!)
            .content(message)
            .negativeText(R.string.no)
            .positiveText(R.string.yes)
            .onPositive { _, _ ->  onPositiveClick()}
            .onNegative { _, _ ->   onNegativeClick()}
            .build()
    }

    private fun onPositiveClick() {
        callback.onConfirmationResult(true)
    }

    private fun onNegativeClick() {
        // The result is reported to the host before the fragment is dismissed.
        callback.onConfirmationResult(false)
        dismiss()
    }

    private var message: String = ""

    companion object

    interface ConfirmationDialogListener {
        fun onConfirmationResult(confirmed: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails here, at attach time, rather than
            // later on a button press; the rethrown exception names the activity.
            callback = context as ConfirmationDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement ConfirmationDialogListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With arguments present but no "MSG" key the text becomes "msg"; with no arguments
            // bundle the field keeps its initial value.
            message = it.getString("MSG","msg")
        }
    }
}
