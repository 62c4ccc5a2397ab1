package com.evrodex.businessapp.profile.entity.geocode

/** The points a place name stands at, first the best; each a result's geometry's location. */
class GeocodeResponse(val results: List<GeocodeResult?>? = null)

class GeocodeResult(val geometry: GeocodeGeometry? = null)

class GeocodeGeometry(val location: GeocodeLocation? = null)

class GeocodeLocation(val lat: Double? = null, val lng: Double? = null)
