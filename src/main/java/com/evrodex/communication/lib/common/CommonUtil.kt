/*
 * Stateless helpers for activities: one hides the soft keyboard for a given input field, and the
 * other asks the user to settle a pending permission request.
 */
package com.evrodex.communication.lib.common

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.evrodex.communication.lib.R
import permissions.dispatcher.PermissionRequest

object CommonUtil {
    fun hideInputBoard(activity: Activity, editText: EditText) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Back presses and outside taps can't close the dialog, so the user must pick a button, and
     * each button either proceeds with the request or cancels it.
     */
    fun showRationaleDialog(context: Context, messageResId: Int, request: PermissionRequest) {
        AlertDialog.Builder(context)
            .setPositiveButton(R.string.button_allow) { _: DialogInterface?, _: Int -> request.proceed() }
            .setNegativeButton(R.string.button_deny) { _: DialogInterface?, _: Int -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }
}
