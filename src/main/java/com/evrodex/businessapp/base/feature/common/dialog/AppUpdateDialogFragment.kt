/*
 * Shows an update prompt in one of two forms chosen by a boolean passed in arguments: a forced
 * form with only an update button, and an optional form with update and later buttons. Each button
 * logs the choice through UpdateConsentTracker, and the update buttons open the store page. Both
 * forms use cancelable(false) and autoDismiss(false), so back presses and outside taps do nothing
 * and the dialog closes only where a handler calls dismiss.
 */
package com.evrodex.businessapp.base.feature.common.dialog

import app.analytics.ScreenName
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import app.data.AppPreferences
import app.analytics2.UpdateConsentTracker

class AppUpdateDialogFragment : DialogFragment() {
    companion object {
        private const val IS_FORCE_UPDATE = "IS_FORCE_UPDATE"

        /**
         * The flag goes into arguments, so a fragment the system recreates reads the same value
         * again in onCreateDialog.
         */
        fun newInstance(isForceUpdate: Boolean): AppUpdateDialogFragment {
            val fragment = AppUpdateDialogFragment()
            val bundle = Bundle(1)
            bundle.putBoolean(IS_FORCE_UPDATE, isForceUpdate)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isForceUpdate: Boolean = false

    private fun createForceUpdateDialog(): MaterialDialog {
        return MaterialDialog.Builder(requireContext())
            .title(R.string.new_update_found)
            .content(R.string.content_dialog_update_version)
            .positiveText(R.string.dialog_update)
            .cancelable(false)
            .autoDismiss(false)
            .onPositive(::onForceUpdateConfirmed)
            .build()
    }

    /**
     * This is the forced form's only way out: it logs, opens the store, then dismisses itself.
     */
    private fun onForceUpdateConfirmed(dialog: MaterialDialog, action: DialogAction) {
        UpdateConsentTracker.appForceUpdateYes(ScreenName.APP_UPDATE)
        AppUtils.openPlayStore()
        dialog.dismiss()
    }

    private fun createOptionalUpdateDialog(): MaterialDialog {
        return MaterialDialog.Builder(requireContext())
            .title(R.string.new_update_found)
            .content(R.string.content_dialog_update_version)
            .positiveText(R.string.dialog_update)
            .negativeText(R.string.dialog_later)
            .cancelable(false)
            .autoDismiss(false)
            .onPositive(::onOptionalUpdateConfirmed)
            .onNegative(::onOptionalUpdateLater)
            .build()
    }

    private fun onOptionalUpdateConfirmed(dialog: MaterialDialog, action: DialogAction) {
        UpdateConsentTracker.appUpdateYes(ScreenName.APP_UPDATE)
        // Both optional choices set the override to true whichever button is pressed; the forced
        // path never touches it.
        AppPreferences.instance.setEnabledOverride(true)
        AppUtils.openPlayStore()
        dialog.dismiss()
    }

    private fun onOptionalUpdateLater(dialog: MaterialDialog, action: DialogAction) {
        UpdateConsentTracker.appUpdateNo(ScreenName.APP_UPDATE)
        AppPreferences.instance.setEnabledOverride(true)
        dialog.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing arguments bundle falls back to false and so to the optional form.
        isForceUpdate = arguments?.getBoolean(IS_FORCE_UPDATE) ?: false
        return if (isForceUpdate) createForceUpdateDialog() else createOptionalUpdateDialog()
    }
}
