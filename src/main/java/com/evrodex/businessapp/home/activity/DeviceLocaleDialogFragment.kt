/*
 * Asks the user whether to switch the app to the device's system language and applies their
 * choice. The dialog reads the device language code and maps it to a display name for the message.
 * "Yes" applies the device language and stores it in LanguageStore. "Don't ask" re-applies the
 * current app language and records that the prompt was dismissed. Both paths go through
 * applyLanguage, which ends by starting HomeActivity.
 */
package com.evrodex.businessapp.home.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import locale.LanguageStore
import session.SessionManager
import tracker.LanguageTracker

class DeviceLocaleDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return createLanguageDialog()
    }

    private fun createLanguageDialog(): Dialog {
        var alertDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(context)
        // Resources.getSystem() gives the device configuration, not the app's own locale. API 24
        // and later expose a locale list, so the first entry is used. Older versions use the
        // single deprecated locale field.
        val currentDevLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0].language
        } else {
            Resources.getSystem().configuration.locale.language
        }
        val languageName: String = when (currentDevLanguage) {
            "en" -> {
                "English"
            }
            "ta" -> {
                "Tamil"
            }

            "kn" -> {
                "Kanada"
            }

            "te" -> {
                "Telugu"
            }

            "mr" -> {
                "Marathi"
            }

            "hi" -> {
                "Hindi"
            }

            "ml" -> {
                "Malayalam"
            }

            "bn" -> {
                "Bangla"
            }

            else -> {
                ""
            }
        }
        builder.setMessage("Your device language is $languageName. Do you want to change app language to $languageName?")
        builder.setPositiveButton("Yes") { dialog: DialogInterface?, which: Int ->
            alertDialog?.dismiss()
            // The choice is applied, and HomeActivity is started, before the code is stored in
            // LanguageStore.
            applyLanguage(currentDevLanguage)
            LanguageStore.save(requireContext(), currentDevLanguage)
        }
        builder.setNegativeButton("Don't ask") { dialog: DialogInterface?, which: Int ->
            alertDialog?.dismiss()
            // The existing app language is re-applied, so the declining path also clears the cache
            // and reopens home.
            applyLanguage(AppSettings.appLanguage)
            AppSettings.setLanguagePromptDismissed(true)
        }
        alertDialog = builder.create()
        alertDialog.show()
        return alertDialog
    }

    /**
     * The order is: record the change, save the language, clear the session cache, then restart
     * the home screen.
     */
    private fun applyLanguage(language: String) {
        LanguageTracker.trackLanguageChange(requireContext(), language)
        AppSettings.saveLanguage(language, true)
        SessionManager.clearCache()
        openHomeActivity()
    }

    private fun openHomeActivity() {
        val intent = Intent(context, HomeActivity::class.java)
        // If HomeActivity is already in the task, CLEAR_TOP finishes the activities above it
        // rather than stacking another copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        context?.startActivity(intent)
    }
}
