/*
 * Base bottom sheet that can show one indeterminate progress MaterialDialog with a message and
 * close it later.
 */
package com.evrodex.businessapp.home.base

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var dialog: MaterialDialog? = null


    /**
     * The new dialog replaces the stored one that dismissDialog closes.
     */
    fun showMessage(msg: String, cancellable: Boolean) {
        dialog = MaterialDialog.Builder(requireContext())
            .content(msg)
            .progress(true, 0)
            .cancelable(cancellable)
            .progressIndeterminateStyle(false)
            .show()
    }

    /**
     * Does nothing if showMessage was never called.
     */
    fun dismissDialog() {
        dialog?.dismiss()
    }
}
