package com.evrodex.businessapp.profile.utils

import android.content.Context
import android.location.Geocoder
import app.business.shared.base.model.address.AddressModel
import com.evrodex.businessapp.base.App

/** Addresses of map points and points of city names, through the platform geocoder. */
object LocationUtils {

    /** The address at the point; only the point when the geocoder knows none. Call off the main thread. */
    fun getAddress(latitude: Double, longitude: Double): AddressModel {
        val found = try {
            Geocoder(App.instance).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        } ?: return AddressModel(latitude, longitude)
        return AddressModel(
            latitude, longitude, found.getAddressLine(0) ?: "", found.locality, found.locality ?: "",
            found.subLocality, localityName = found.subLocality, pinCode = found.postalCode
        )
    }

    /** The point of the city, (0.0, 0.0) when unknown. */
    fun geocodeCity(cityName: String, context: Context): Pair<Double, Double> {
        val found = try {
            if (cityName.isBlank()) null else Geocoder(context).getFromLocationName(cityName, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        return Pair(found?.latitude ?: 0.0, found?.longitude ?: 0.0)
    }

    /** The map renderer the app asks the maps SDK for. */
    fun getMapRenderer(): com.google.android.gms.maps.MapsInitializer.Renderer =
        com.google.android.gms.maps.MapsInitializer.Renderer.LATEST
    fun mapRenderer() = getMapRenderer()
}
