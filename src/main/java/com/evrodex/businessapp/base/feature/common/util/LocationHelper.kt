/*
 * Wraps the Google Play services fused location API. Construction builds a high-accuracy request
 * and a GoogleApiClient that calls back into this object. onConnected marks the client connected
 * and starts periodic updates when startUpdatesOnConnect is set. Every fix that reaches
 * onLocationChanged is forwarded to the registered OnLocationChangedListener. A separate dialog
 * path checks the device location setting and offers to open the system location settings.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException
import android.text.TextUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.evrodex.businessapp.R
import timber.log.Timber

class LocationHelper(context: Context) : LocationListener, ConnectionCallbacks,
        OnConnectionFailedListener {

    private val TAG = LocationHelper::class.java.simpleName
    private var listener: OnLocationChangedListener? = null
    private var locationRequest: LocationRequest? = null
    /**
     * The request asks for an update every 5 s, and the field below caps delivery at one fix per
     * second even when fixes are available sooner.
     */
    private var updateIntervalMs: Long = 5000 // milliseconds
    private var fastestIntervalMs: Long = 1000 // milliseconds
    private var googleApiClient: GoogleApiClient? = null
    private var priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    /**
     * Only onConnected reads this flag, and when it is true a connection immediately begins
     * location updates.
     */
    private var startUpdatesOnConnect = false
    private var isConnected = false
    private var context: Context? = null

    interface OnLocationChangedListener {
        fun onLocationUpdated(location: Location)
    }

    companion object {

        fun create(context: Context): LocationHelper {
            return LocationHelper(context)
        }

        /**
         * Positive-button action that opens the system location source settings and dismisses the
         * dialog, using the context passed to showLocationAlert rather than the stored one.
         */
        private fun onEnableNowClicked(context: Context, di: DialogInterface, i: Int) {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            di.dismiss()
        }

        private fun onDoNothingClicked(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    init {
        this.context = context
        locationRequest = LocationRequest.create()
        locationRequest?.interval = updateIntervalMs
        locationRequest?.priority = priority
        locationRequest?.fastestInterval = fastestIntervalMs

        // The helper registers itself for both connection callbacks and failures, so onConnected,
        // onConnectionSuspended and onConnectionFailed all land in this class.
        googleApiClient = GoogleApiClient.Builder(this.context!!)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build()
        isConnected = false
    }

    private fun isLocationEnabled(): Boolean {
        var locationMode = 0
        val locationProviders: String
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and later, location counts as enabled unless the mode is
            // LOCATION_MODE_OFF. A missing setting is logged and treated as 0, which the check
            // reads as off.
            locationMode = try {
                Settings.Secure.getInt(context?.contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: SettingNotFoundException) {
                Timber.e(e.cause, "Error while Checking location")
                0
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            // Older versions treat any non-empty list of allowed providers as enabled.
            locationProviders =
                    Settings.Secure.getString(context?.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    /**
     * No permission check happens here, so callers must hold a location permission before updates
     * start. Both googleApiClient and locationRequest are set in init, which is what the non-null
     * assertions rely on.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        Timber.d(TAG, "startPeriodicUpdates")
        LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient!!, locationRequest!!, this)
    }

    override fun onLocationChanged(location: Location) {
        Timber.d(TAG, "onLocationChanged")
        // Fixes are dropped silently when no listener is set.
        listener?.onLocationUpdated(location)
    }

    fun showLocationAlert(cxt: Context) {
        // Shows nothing when location is already on. Otherwise it offers Enable Now, which opens
        // settings, or Do Nothing, which only closes the dialog.
        if (!isLocationEnabled()) {
            val dialogBuilder = AlertDialog.Builder(cxt)
            //Building alert dialog for user input.
            dialogBuilder.setTitle(cxt.getString(R.string.dialog_title_location_alert))
            dialogBuilder.setMessage(cxt.getString(R.string.location_enable_alert))
            dialogBuilder.setPositiveButton("Enable Now") { di, i ->
                onEnableNowClicked(cxt, di, i)
            }
            dialogBuilder.setNeutralButton("Do Nothing") { di, i ->
                onDoNothingClicked(di, i)
            }
            dialogBuilder.show()
        }
    }

    override fun onConnected(bundle: Bundle?) {
        Timber.d(TAG, "onConnected")
        isConnected = true
        if (startUpdatesOnConnect) {
            startLocationUpdates()
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Timber.d(TAG, "onConnectionFailed")
    }

    override fun onConnectionSuspended(i: Int) {
        Timber.d(TAG, "onConnectionSuspended:$i")
    }
}
