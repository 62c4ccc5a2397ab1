/*
 * Shows a map screen with one marker for each entry of a fixed in-memory place list. onCreate sets
 * the layout, looks up the map fragment and asks it for the map asynchronously. Once the map
 * arrives, addMarkers turns every place into a marker with its position, title and snippet.
 * Nothing changes the list after construction, so the same markers appear on every launch.
 */
package com.evrodex.businessapp.profile.ui.locatemap

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evrodex.businessapp.profile.R
import mi.MapPlace

class Maps_Activity : AppCompatActivity() {
    /**
     * Built for each activity instance. The order of the entries is the order in which markers are
     * added.
     */
    private val places: List<MapPlace> = listOf(
        MapPlace(
            "test1",
            LatLng(37.75440261970851, -122.4222896302915),
            "1077 Valencia Street, San Francisco",
            4.2f
        ),
        MapPlace(
            "Bike & View San Francisco Bike Rentals & Tours",
            LatLng(37.8090395802915, -122.4181850697085),
            "425 Jefferson Street, San Francisco",
            4.5f
        ),
        MapPlace(
            "DICK'S Sporting Goods",
            LatLng(37.8019794802915, -122.4293067697085),
            "1772 Lombard Street, San Francisco",
            4.2f
        )
    )

    /**
     * Each marker stands at its place and carries the place's title and snippet.
     */
    private fun addMarkers(googleMap: GoogleMap) {
        places.forEach { place ->
            googleMap.addMarker(
                MarkerOptions()
                    .position(place.latLng)
                    .title(place.title)
                    .snippet(place.snippet)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)
        // The as? cast gives null when no fragment with this id exists or the fragment has another
        // type. In that case no map is requested and no markers appear.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment
        // addMarkers runs only inside this callback, after the map object is ready.
        mapFragment?.getMapAsync { googleMap ->
            addMarkers(googleMap)
        };
    }
}
