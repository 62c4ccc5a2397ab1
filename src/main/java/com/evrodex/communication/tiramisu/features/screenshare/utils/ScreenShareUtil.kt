/*
 * Holds the screen-share feature's Android helpers in one stateless object: checking and
 * requesting the draw-over-apps permission, placing phone calls, showing non-cancelable dialogs
 * and toasts, opening the app's acquisition info screen through a deep link, and reading display
 * metrics. Each method stands alone and needs only the Context it is given. The only link between
 * methods is that requestPermissions builds on hasOverlayPermission and openOverlaySettingScreen.
 * Failures are caught and written to Timber rather than thrown.
 */
package com.evrodex.communication.tiramisu.features.screenshare.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telecom.TelecomManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.evrodex.communication.tiramisu.R

import timber.log.Timber

internal object ScreenShareUtil {

    /**
     * Timber tag for exceptions logged by the three dialog helpers.
     */
    const val AGORA_SCREEN_SHARE = "AGORA_SCREEN_SHARE"
    private val ACIA_ACTIVATION_INFO_SCREEN = Uri.Builder()
        .scheme("exampleapp").authority("acquisition")
        .appendEncodedPath("info")
        .build()

    fun hasOverlayPermission(context: Context): Boolean {
        // From M onward the user grants overlay access at runtime. In the else branch the
        // comparison is always true, so older devices report the permission as held.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        }
    }

    @SuppressLint("MissingPermission")
    fun makeCall(phoneNo: String, context: Context) {
        // An empty number is only logged; no call is attempted.
        if (phoneNo.isNotEmpty()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val manager = context.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
                    // Callers pass the number without a prefix, because "+91" is prepended on both
                    // branches.
                    val uri = Uri.fromParts("tel", "+91$phoneNo", null)
                    val extras = Bundle()
                    extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true)
                    // If the telecom service cannot be cast, manager is null and the call is
                    // silently skipped.
                    manager?.placeCall(uri, extras)
                } else {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:+91$phoneNo")
                    context.startActivity(intent)
                }
            } catch (ex: Exception) {
                Timber.d("Unable to make call$phoneNo")
                Timber.d(Exception(ex))
            }
        } else {
            Timber.d(Exception("Unable to make call; Invalid phone number"))
        }
    }

    fun openOverlaySettingScreen(context: Context) {
        // Below M, nothing happens, since no overlay settings screen is opened there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val settingIntent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.packageName)
            )
            context.startActivity(settingIntent)
        }
    }

    fun requestPermissions(context: Context, callBack: (Boolean) -> Unit) {
        // The callback fires only when the permission is already held. Otherwise the settings
        // screen opens and the callback is never invoked, so callers must check again later, for
        // example on resume.
        if (hasOverlayPermission(context)) {
            callBack.invoke(true)
        } else {
            openOverlaySettingScreen(context)
        }
    }

    fun showAlert(
        context: Context, title: String = "Alert",
        message: String?,
        callBack: (DialogInterface) -> Unit,
    ) {
        try {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK") { dialog, _ ->
                    callBack.invoke(dialog)
                }
                .setCancelable(false)
                .show()
        } catch (ex: java.lang.Exception) {
            Timber.tag(AGORA_SCREEN_SHARE).d(ex)
        }
    }

    fun showConfirmation(
        context: Context, message: String?,
        callBack: (Boolean, DialogInterface) -> Unit,
    ) {
        // Yes passes true and No passes false, each with the dialog that was clicked.
        try {
            AlertDialog.Builder(context)
                .setTitle("Tips")
                .setMessage(message)
                .setPositiveButton("Yes") { dialog, _ ->
                    callBack.invoke(true, dialog)
                }
                .setNegativeButton("No") { dialog, _ ->
                    callBack.invoke(false, dialog)
                }
                .setCancelable(false)
                .show()
        } catch (ex: java.lang.Exception) {
            Timber.tag(AGORA_SCREEN_SHARE).d(ex)
        }
    }

    fun showGenericDialog(
        context: Context,
        title: String,
        message: String,
        option1: String,
        option2: String,
        callBack: (Boolean, DialogInterface) -> Unit,
    ) {
        // The same as showConfirmation, but the title and button labels come from the caller and
        // the dialog uses Material styling.
        try {
            MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(option1) { dialog, _ ->
                    callBack.invoke(true, dialog)
                }
                .setNegativeButton(option2) { dialog, _ ->
                    callBack.invoke(false, dialog)
                }
                .setCancelable(false)
                .show()
        } catch (ex: java.lang.Exception) {
            Timber.tag(AGORA_SCREEN_SHARE).d(ex)
        }
    }

    fun showLongToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun updateAcquisitionInfoActivity(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, ACIA_ACTIVATION_INFO_SCREEN).apply {
            // Restricts the deep link to this app's own activities, so no other app can answer it.
            setPackage(context.packageName)
            addCategory(Intent.CATEGORY_BROWSABLE)
            // NEW_TASK lets this start from a non-Activity context such as an overlay service.
            // CLEAR_TOP brings back an existing instance instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("isFromOverlay", true)
        }
        // If no activity matches, the failure is caught and only logged.
        val result = runCatching { context.startActivity(intent) }
        if (result.isFailure) {
            Timber.e("Activity Not Found")
        }
    }

    fun updateWindowMetrics(context: Context, metrics: DisplayMetrics, windowManager: WindowManager) {
        // On R and later, metrics is filled from the context's display. If that display is null,
        // metrics is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.getRealMetrics(metrics)
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(metrics)
        }
    }
}
