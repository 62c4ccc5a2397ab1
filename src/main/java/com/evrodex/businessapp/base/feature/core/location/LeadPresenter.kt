package com.evrodex.businessapp.base.feature.core.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Where the phone is, for a job confirmed at the customer's place: the last known place once started. */
class LeadPresenter(private val context: Context) {
    private val location = MutableLiveData<Location>()
    val locationLiveData: LiveData<Location> get() = location

    fun start() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }?.let(location::setValue)
    }

    /** The place was used: later places are not needed. */
    fun onLocationVerified() = Unit
}
