/*
 * Decides how LocationActivity gets coarse and fine location permission and reports outcomes
 * through the activity's package-private methods. requestLocationPermission either enables
 * location at once, shows a rationale, or asks the system directly. The system's answer reaches
 * the activity's onRequestPermissionsResult, which forwards it to handlePermissionResult. Both
 * request paths and the result check use the same request code 5, so all three must stay in step.
 */
package com.evrodex.chat.ui.activities;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Manages location permission specific operations invoked by {@link LocationActivity}
 */
final class LocationPermissions {

    private static final String[] LOCATION_PERMISSIONS =
            new String[] {
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            };

    private LocationPermissions() {}

    /* package */
    static void handlePermissionResult(final LocationActivity activity, final int requestCode, final int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode != 5) {
            return;
        }

        // Location is enabled only if verifyPermissions accepts every grant result.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.enableMyLocation();
        } else {
            // When PermissionUtils.shouldShowRequestPermissionRationale is false the activity stays open with a toast; when true it
            // shows a toast and finishes.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                activity.showLocationPermissionDenied();
            } else {
                activity.showPermissionDeniedAndFinish();
            }
        }
    }

    /* package */
    static void requestLocationPermission(final LocationActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            // Enable the my location layer if the permission has been granted.
            activity.enableMyLocation();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                // The rationale dialog calls back through WeakPermissionCallback, which either
                // re-requests permission or finishes the activity.
                activity.showPermissionRationale(new WeakPermissionCallback(activity));
            } else {
                // Permission has not been granted yet. Request it directly.
                ActivityCompat.requestPermissions(
                    activity,
                    LOCATION_PERMISSIONS,
                    5);
            }
        }
    }

    /**
     * Holds the activity weakly so a pending rationale dialog does not keep it alive; if it has
     * been collected, both callbacks do nothing.
     */
    private static final class WeakPermissionCallback
            implements PermissionRequest {

        private final WeakReference<LocationActivity> activityRef;


        private WeakPermissionCallback(final LocationActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void proceed() {
            final LocationActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Uses the same request code as the direct request, so handlePermissionResult accepts
            // the result.
            ActivityCompat.requestPermissions(
                activity,
                LOCATION_PERMISSIONS,
                5);
        }

        @Override
        public void cancel() {
            final LocationActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.showPermissionDeniedAndFinish();
        }
    }
}
