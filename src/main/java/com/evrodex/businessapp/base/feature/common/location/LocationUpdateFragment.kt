/*
 * Publishes device locations through locationLiveData from a fragment whose layout id is -1.
 * onCreate first asks the fused provider for the last known location. If there is none, it starts
 * updates, which build the client, callback, request and settings request and then check the
 * device's location settings. Once the settings pass, fixes arrive about every 10 seconds on the
 * requesting looper. If the settings need a change, the host BaseActivity shows the resolution,
 * and its result either repeats the check or removes this fragment. requestingUpdates guards
 * starting and stopping, and detaching stops updates.
 */
package com.evrodex.businessapp.base.feature.common.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import timber.log.Timber
import java.text.DateFormat
import java.util.Date
import androidx.viewbinding.ViewBinding

class LocationUpdateFragment : BaseFragment3<ViewBinding>() {
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var settingsClient: SettingsClient? = null
    private var settingsRequest: LocationSettingsRequest? = null
    private val REQUEST_CHECK_SETTINGS = 1001
    private val UPDATE_INTERVAL_MS: Long = 10000 // Every 10 seconds.
    /**
     * This is 5000 ms. The provider may deliver sooner than the 10000 ms interval when locations
     * are computed for other clients, but not sooner than this.
     */
    private val FASTEST_INTERVAL_MS = UPDATE_INTERVAL_MS / 2 // Every 5 seconds.
    private var lastLocation: Location? = null
    private var lastUpdateTime = ""
    /**
     * Set to true when startLocationUpdates runs. It goes back to false after a settings failure,
     * a cancelled settings dialog or a finished removal. It keeps setup from running twice and
     * turns a stop into a no-op when nothing was started.
     */
    private var requestingUpdates = false
    var locationLiveData = MutableLiveData<Location>()
        private set


    override fun getLayoutResId(): Int {
        return -1
    }

    /**
     * Creates a [LocationSettingsRequest] object with the current [LocationRequest].
     */
    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        // With no request set, the builder stays empty, so createLocationRequest has to run before
        // this.
        locationRequest?.let { builder.addLocationRequest(it) }
        settingsRequest = builder.build()
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        LocationServices.getFusedLocationProviderClient(requireActivity())
            .lastLocation
            .addOnCompleteListener { task ->
                if (task.isSuccessful() && task.result != null) {
                    // Only latitude and longitude are copied from the cached fix. Accuracy, time
                    // and the other fields keep their defaults.
                    val location = Location("gps")
                    task.result?.let { latLon ->
                        location.latitude = latLon.latitude
                        location.longitude = latLon.longitude
                        locationLiveData.postValue(location)
                    }
                } else {
                    // A failed task or no cached fix falls back to live updates. This happens only
                    // while the fragment is still added, because setup calls requireActivity.
                    if (isAdded) {
                        startLocationUpdates()
                    }
                }
            }
    }

    /**
     * Creates the callback that publishes each received location.
     */
    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult?.let {
                    lastLocation = it.lastLocation
                    // Stores the time of the latest fix as a clock time in the default locale
                    // format, next to lastLocation.
                    lastUpdateTime = DateFormat.getTimeInstance().format(Date())
                    locationLiveData.postValue(locationResult.lastLocation)
                }
            }
        }
    }

    /**
     * Sets up a high accuracy location request.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest()
        locationRequest?.setInterval(UPDATE_INTERVAL_MS)
        locationRequest?.setFastestInterval(FASTEST_INTERVAL_MS)
        locationRequest?.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    /**
     * The order matters. checkLocationSettings dereferences settingsRequest, locationRequest and
     * locationCallback with !!, so all three must be built before it runs.
     */
    private fun setUpLocationServices() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        settingsClient = LocationServices.getSettingsClient(requireActivity())
        createLocationCallback()
        createLocationRequest()
        buildLocationSettingsRequest()
        checkLocationSettings()
    }

    @SuppressLint("MissingPermission")
    private fun checkLocationSettings() {
        val task = settingsClient?.checkLocationSettings(settingsRequest!!)
        task?.addOnSuccessListener(requireActivity()) {
            Timber.d("All location settings are satisfied.")
            // The listener is tied to the activity, so it runs on the main thread, and
            // Looper.myLooper() delivers fixes there.
            fusedLocationClient?.requestLocationUpdates(locationRequest!!,
                    locationCallback!!, Looper.myLooper())
            onSettingsResolved()
        }
        task?.addOnFailureListener(requireActivity()) { e ->
            val statusCode = (e as ApiException).statusCode
            when (statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> run {
                    Timber.d("Location settings are not satisfied. Attempting to upgrade location settings ")
                    try {
                        // Let the hosting activity show the resolution dialog and report its result.
                        val rae = e as ResolvableApiException
                        // startSenderForResult comes from BaseActivity, so the host must be one.
                        // On RESULT_OK the whole check runs again. On RESULT_CANCELED the flag is
                        // cleared and removeSelf is called.
                        val activity = requireActivity()
                        (activity as BaseActivity).startSenderForResult(rae.resolution.intentSender) { result ->
                            when (result?.resultCode) {
                                Activity.RESULT_OK -> {
                                    Timber.d("User agreed to make required location settings changes.")
                                    checkLocationSettings()
                                }
                                Activity.RESULT_CANCELED -> {
                                    Timber.d("User chose not to make required location settings changes.")
                                    requestingUpdates = false
                                    removeSelf()
                                }
                            }
                        }
                    } catch (sie: IntentSender.SendIntentException) {
                        Timber.d("PendingIntent unable to execute request.")
                    }
                }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    val errorMessage =
                        "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings."
                    Timber.d(Exception(errorMessage))
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG)
                        .show()
                    // Clearing the flag lets a later startLocationUpdates start over with a full
                    // setup.
                    requestingUpdates = false
                }
                else -> requestingUpdates = false
            }
            // Runs for every failure code.
            onSettingsResolved()
        }
    }

    /**
     * An empty hook. checkLocationSettings calls it once per check, after updates are requested or
     * after a failure is handled.
     */
    fun onSettingsResolved() {

    }

    /**
     * Removes location updates from the fused location provider.
     */
    private fun removeLocationUpdates() {
        if (!requestingUpdates) {
            Timber.d("stopLocationUpdates: updates never requested, no-op.")
            return
        }

        // With no callback there is nothing to remove, so only the flag is reset.
        val localCallback = locationCallback ?: run {
            requestingUpdates = false
            return
        }
        // The flag and the callback are cleared only after the removal task completes, so a start
        // issued before then is still ignored.
        fusedLocationClient?.removeLocationUpdates(localCallback)
            ?.addOnCompleteListener(requireActivity()) { _ ->
                requestingUpdates = false
                locationCallback = null
            }
    }


    fun startLocationUpdates() {
        // Setup runs once per started session. Calls made while a session is active do nothing.
        if (!requestingUpdates) {
            requestingUpdates = true
            setUpLocationServices()
        }
    }

    override fun createViewBinding(inflatedView: View): ViewBinding {
        // ViewBinding has a single method, so this lambda acts as its getRoot and returns the view
        // it was given.
        return ViewBinding { inflatedView }
    }

    fun stopLocationUpdates() {
        removeLocationUpdates()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles results delivered with REQUEST_CHECK_SETTINGS the same way as the
        // startSenderForResult callback.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Timber.d("User agreed to make required location settings changes.")
                    checkLocationSettings()
                }
                Activity.RESULT_CANCELED -> {
                    Timber.d("User chose not to make required location settings changes.")
                    requestingUpdates = false
                    removeSelf()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching starts as soon as the fragment is created. Results reach callers only through
        // observers of locationLiveData.
        getLastLocation()
    }

    override fun onDetach() {
        // Stopping before super means requireActivity can still return the activity for the
        // completion listener that removeLocationUpdates registers.
        stopLocationUpdates()
        super.onDetach()
    }
}
