/*
 * Geocoding helpers that hold a cached last location. coordinatesText formats it as "lat , lng",
 * for example "12.5 , 77.2", or returns an empty string when no location is set.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import timber.log.Timber
import java.io.IOException

object LocationUtils2 {
    private var lastLocation: Location? = null

    val coordinatesText: String
        get() = if (lastLocation != null) {
            String.format("%s , %s", lastLocation!!.latitude, lastLocation!!.longitude)
        } else ""

    /**
     * Returns the first of up to five Geocoder matches for the name. It returns (0.0, 0.0) when no
     * Geocoder is present, nothing matches, or the lookup throws an IOException.
     */
    fun getLatLngForCity(cityName: String, context: Context): Pair<Double, Double> {
        val coordinates: Pair<Double, Double> = Pair(0.0, 0.0)
        if (Geocoder.isPresent()) {
            try {
                val geocoder = Geocoder(context)
                val addressList = geocoder.getFromLocationName(cityName, 5)
                if (addressList.isNullOrEmpty().not()) {
                    return Pair(
                        addressList[0].latitude,
                        addressList[0].longitude
                    )
                }
            } catch (e: IOException) {
                Timber.d(e)
            }
        }
        return coordinates
    }
}
