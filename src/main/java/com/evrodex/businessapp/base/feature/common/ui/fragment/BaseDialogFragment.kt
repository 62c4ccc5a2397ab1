package com.evrodex.businessapp.base.feature.common.ui.fragment

import app.analytics.ScreenName
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.util.AppUtils

open class BaseDialogFragment : DialogFragment() {
  private var dialog: MaterialDialog? = null

  fun getComponent(): ScreenName {
    // Throws ClassCastException unless the host activity is a BaseActivity.
    return (activity as BaseActivity)
      .getScreenName()
  }

  /** The analytics screen of the host activity. */
  protected val screenName: ScreenName
    get() = getComponent()

  fun dismissDialog() {
    if (dialog != null) {
      dialog!!.dismiss()
    }
  }

  protected val isNetworkAvailable: Boolean
    get() {
      // Context is checked first because requireContext() throws when the fragment is detached; a
      // detached fragment reports no network.
      return if (context == null) false else AppUtils.isNetworkConnected(requireContext())
    }

  fun showDialog(
    msg: String,
    cancelable: Boolean,
  ) {
    // Any dialog still shown is closed before the held reference is replaced.
    dialog?.dismiss()
    dialog = MaterialDialog.Builder(requireContext())
      .content(msg)
      .progress(true, 0)
      .cancelable(cancelable)
      .progressIndeterminateStyle(false)
      .show()
  }

  fun showProgress(show: Boolean) {
    val mProgress = view?.findViewById<View>(R.id.baseProgressbar)
    mProgress?.visibility = if (show) View.VISIBLE else View.GONE
  }

  protected fun showMessage(message: String) = showToast(message)

  /** The parameters of the lead events that a dialog logs: the lead it was opened with (its arguments). */
  protected fun logEventLead(): Bundle = Bundle(arguments ?: Bundle())

  protected fun showToast(s: String?) {
    if (s != null) {
      Toast.makeText(context, s, Toast.LENGTH_SHORT)
        .show()
    }
  }
}
