package com.evrodex.businessapp.base.feature.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager

object ShareHelper {
    /** Hides the soft keyboard from the focused view of the activity. */
    fun hideKeyboard(context: Context?) {
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showToast(context: Context, message: String?) = ToastHelper.showToast(context, message)

    /** Offers [url] to other apps through the share sheet, titled [title]; [chooser] always asks which app. */
    fun share(activity: Activity, url: String, title: String, chooser: Boolean = true) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url).putExtra(Intent.EXTRA_SUBJECT, title)
        activity.startActivity(if (chooser) Intent.createChooser(send, title) else send)
    }
}
