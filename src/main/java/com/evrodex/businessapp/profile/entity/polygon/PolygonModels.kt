package com.evrodex.businessapp.profile.entity.polygon

/**
 * The localities of the business's city as a GeoJSON feature collection (each feature has polygonId, isSelected and
 * clickable), with the city's centre, the distance the business serves and the slider's range and step (km).
 * A flagged city is one the business may serve as a whole.
 */
class LocalityResponse(
    val cityId: Int? = null,
    val cityName: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val isFlagged: Boolean? = null,
    val distance: Int? = null,
    val minDistance: Double? = null,
    val maxDistance: Double? = null,
    val stepDistance: Double? = null,
    val geoJson: Any? = null
)

/** A locality within a distance of the business, served or not. */
class LocalityDistance(val id: Int? = null, val isServed: Boolean? = null)

/** The localities the user's business serves: the picked polygons, or the whole city, with the map's picture. */
class PolygonRequest(
    val userId: Long,
    val cityId: Int?,
    val polygonUrl: String?,
    val distance: Int?,
    val polygonIds: List<Int>,
    val isAllLocalities: Boolean
)
