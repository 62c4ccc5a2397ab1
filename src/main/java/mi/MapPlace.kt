package mi

import com.google.android.gms.maps.model.LatLng

/** A place on the map: its name ([title]), where it is, its address ([snippet]) and its rating. */
class MapPlace(val title: String, val latLng: LatLng, val snippet: String, val rating: Float) {
    /** The place's address, as the location search reads it. */
    val address: String get() = snippet
}
