package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.location.LocationManager
import android.os.Build
import com.evrodex.businessapp.base.App

object LocationUtils {
    /**
     * Returns true when either the GPS or the network provider is on; one enabled provider is
     * enough.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = App.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER,
        ) ||
            locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER,
            )
    }

    /**
     * Q is Android 10, API level 29.
     */
    fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** The point written "lat,lng"; (0.0, 0.0) when it reads as none. */
    fun parseLatLng(coordinates: String, context: Context): Pair<Double, Double> {
        val parts = coordinates.split(",").map { it.trim().toDoubleOrNull() }
        return Pair(parts.getOrNull(0) ?: 0.0, parts.getOrNull(1) ?: 0.0)
    }

    /** The point of a place's address by the platform geocoder; (0.0, 0.0) when unknown. Call off the main thread. */
    fun getLatLong(address: String, context: Context): Pair<Double, Double> =
        com.evrodex.businessapp.profile.utils.LocationUtils.geocodeCity(address, context)
}
