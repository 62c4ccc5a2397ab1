/*
 * Checks Google Play services availability for an activity and, when the result is not SUCCESS,
 * shows the library's error dialog with request code 12. A null activity is ignored, and any
 * exception is logged instead of thrown.
 */
package com.evrodex.chat.utils;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import timber.log.Timber;

public class PlayServicesChecker {
    public static void checkPlayServices(Activity activity) {
        if (activity == null) return;

        try {
            int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
            if (resultCode != ConnectionResult.SUCCESS)
                GoogleApiAvailability.getInstance().showErrorDialogFragment(activity, resultCode, 12);
        }
        catch (Exception ex) {
            Timber.e(ex, "Error in checkPlayServiceAvailability()");
        }
    }
}
