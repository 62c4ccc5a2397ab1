/*
 * Stateless helpers for the screen-share feature: overlay-permission checks and the settings
 * screen to grant it, a camera and microphone permission request, phone calls, modal dialogs and
 * toasts, a deep link back into the app, and display metrics. requestPermissions chains the
 * pieces, checking runtime permissions first and overlay access second. The dialog helpers report
 * the chosen button through a callback and log failures instead of throwing.
 */
package com.evrodex.communication.lib.features.screenshare.utils

import android.Manifest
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

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.evrodex.communication.lib.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import timber.log.Timber

object ScreenShareUtil {
    const val AGORA_SCREEN_SHARE = "AGORA_SCREEN_SHARE"
    /**
     * Custom-scheme URI opened by updateAcquisitionInfoActivity; appendEncodedPath adds the path
     * segment without encoding it again.
     */
    private val ACIA_ACTIVATION_INFO_SCREEN = Uri.Builder()
        .scheme("bizappsp")
        .authority("acquisition")
        .appendEncodedPath("info")
        .build()

    fun hasOverlayPermission(context: Context): Boolean {
        // Overlay permission is a runtime setting only from API 23; below that the else branch
        // evaluates to true, so older devices report it as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else Build.VERSION.SDK_INT < Build.VERSION_CODES.M
    }

    /**
     * The lint permission check is suppressed; if the caller lacks call permission, the platform
     * throws and the catch below logs it.
     */
    @SuppressLint("MissingPermission")
    fun makeCall(phoneNo: String, context: Context) {
        if (phoneNo.isNotEmpty()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The safe cast yields null if the service is unavailable, and then placeCall
                    // is skipped with no log.
                    val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
                    // The fixed +91 prefix is put before whatever digits are given, e.g. "12345"
                    // is dialled as +9112345, so callers pass the number without it.
                    val uri = Uri.fromParts("tel", "+91$phoneNo", null)
                    val callBundle = Bundle()
                    callBundle.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true)
                    telecomManager?.placeCall(uri, callBundle)
                } else {
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:+91$phoneNo")
                    context.startActivity(callIntent)
                }
            } catch (e: Exception) {
                Timber.d("Unable to make call$phoneNo")
                Timber.d(Exception(e))
            }
        } else {
            Timber.d(Exception("Unable to make call; Invalid phone number"))
        }
    }

    /**
     * Does nothing below API 23, where hasOverlayPermission already reports true; the package URI
     * opens the settings page for this app only.
     */
    fun openOverlaySettingScreen(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.packageName)
                )
            )
        }
    }

    fun requestPermissions(
        context: Context,
        callBack: (Boolean) -> Unit
    ) {
        // Camera and microphone go through the runtime request; overlay access is not part of it
        // and is checked only after both are granted.
        Dexter.withContext(context)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            .withListener(object : MultiplePermissionsListener {
                // callBack receives false when camera or audio is denied; without overlay
                // permission the settings screen opens and callBack is not invoked.
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() != true) {
                        callBack.invoke(false)
                    } else if (hasOverlayPermission(context)) {
                        callBack.invoke(true)
                    } else {
                        openOverlaySettingScreen(context)
                    }
                }

                // The dialog dismisses itself and cancels the pending request; the user has to
                // grant from system settings.
                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    showAlert(
                        context = context,
                        title = "Permission Request",
                        message = "Please allow all permissions from settings",
                        callBack = {
                            it.dismiss()
                            token?.cancelPermissionRequest()
                        }
                    )
                }
            }).check()
    }

    /**
     * The dialog ignores back presses and outside taps, so OK is the only user exit and the only
     * path to callBack; if building or showing fails, the error is logged and callBack never runs.
     */
    fun showAlert(
        context: Context,
        title: String = "Alert",
        message: String?,
        callBack: (DialogInterface) -> Unit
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
        } catch (e: Exception) {
            Timber.tag(AGORA_SCREEN_SHARE).d(e)
        }
    }

    /**
     * Same non-cancelable pattern as showAlert with a fixed title: callBack gets true for Yes and
     * false for No, along with the dialog.
     */
    fun showConfirmation(
        context: Context,
        message: String?,
        callBack: (Boolean, DialogInterface) -> Unit
    ) {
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
                .setCancelable(false).show()
        } catch (e: Exception) {
            Timber.tag(AGORA_SCREEN_SHARE).d(e)
        }
    }

    /**
     * Material-styled variant where the caller supplies both labels: option1 maps to true and
     * option2 to false.
     */
    fun showGenericDialog(
        context: Context,
        title: String,
        message: String,
        option1: String,
        option2: String,
        callBack: (Boolean, DialogInterface) -> Unit
    ) {
        try {
            MaterialAlertDialogBuilder(
                context,
                R.style.ThemeOverlay_MaterialComponents_Dialog_Alert
            )
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(option1) { dialog, _ ->
                    callBack.invoke(true, dialog)
                }
                .setNegativeButton(option2) { dialog, _ ->
                    callBack.invoke(false, dialog)
                }
                .setCancelable(false).show()
        } catch (e: Exception) {
            Timber.tag(AGORA_SCREEN_SHARE).d(e)
        }

    }

    fun showLongToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * setPackage limits resolution to this app's own activities; the isFromOverlay extra tells the
     * receiving screen where the launch came from.
     */
    fun updateAcquisitionInfoActivity(context: Context) {
        val intent =
            Intent(Intent.ACTION_VIEW, ACIA_ACTIVATION_INFO_SCREEN)
        intent.setPackage(context.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // NEW_TASK lets this start from a non-activity context such as the overlay service, and
        // CLEAR_TOP removes activities above an existing instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("isFromOverlay", true)

        // If no activity in the package handles the URI, startActivity throws; the failure is
        // logged instead of propagating.
        runCatching { context.startActivity(intent) }
            .onFailure { Timber.e("Activity Not Found") }
    }

    /**
     * Fills the caller's metrics object in place rather than returning a new one.
     */
    fun updateWindowMetrics(
        context: Context,
        metrics: DisplayMetrics,
        windowManager: WindowManager
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the context's own display gives the full real size; if the context has
            // no display, the metrics keep their previous values.
            context.display?.getRealMetrics(metrics)
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(metrics)
        }
    }
}
