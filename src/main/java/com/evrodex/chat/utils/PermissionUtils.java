/*
 * Checks audio and storage permissions against the application context. Shows a rationale dialog
 * for a pending PermissionRequest, and its buttons either proceed with or cancel that request.
 */
package com.evrodex.chat.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.chat.FirebaseClient;

import permissions.PermissionHelper;
import permissions.dispatcher.PermissionRequest;

public class PermissionUtils {
    /**
     * Granular media permissions checked on Android 13 and later, where READ_EXTERNAL_STORAGE no
     * longer grants media access.
     */
    private static final String[] MEDIA_PERMISSIONS = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };
    private static final String[] READ_STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static boolean hasRecordAudioPermission() {
        return PermissionHelper.hasPermissions(FirebaseClient.getAppContext(), Manifest.permission.RECORD_AUDIO);
    }

    public static boolean hasStoragePermission() {
        // The API level decides which permission set PermissionHelper.hasPermissions is asked
        // about; older versions check READ_EXTERNAL_STORAGE alone.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return PermissionHelper.hasPermissions(FirebaseClient.getAppContext(), MEDIA_PERMISSIONS);
        } else {
            return PermissionHelper.hasPermissions(FirebaseClient.getAppContext(), READ_STORAGE_PERMISSIONS);
        }
    }

    private static void onPermissionAccepted(PermissionRequest request, DialogInterface dialog, int which) {
        request.proceed();
    }

    private static void onPermissionDenied(PermissionRequest request, DialogInterface dialog, int which) {
        request.cancel();
    }

    public static void showRationaleDialog(Context context, int stringResId, final PermissionRequest request) {
        AlertDialog.Builder builder;

        // Uses the Material light dialog theme from Lollipop on; earlier versions use the
        // builder's default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog);
        else
            builder = new AlertDialog.Builder(context);

        // Not cancelable, so Back and outside taps cannot dismiss the dialog. OK calls proceed and
        // Cancel calls cancel, so the request is always answered one way or the other.
        builder.setMessage(stringResId)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onPermissionAccepted(request, dialog, which))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onPermissionDenied(request, dialog, which));

        Dialog dialog = builder.create();
        // Requested after create but before show, because window features must be set before the
        // dialog installs its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }
}
