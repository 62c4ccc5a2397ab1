package com.evrodex.businessapp.profile.entity.polygon

/**
 * The business's city for drawing its own service area: the city's outline, the radius and slider range (km; the
 * shape settings come in metres), and the shapes the business drew before.
 */
class LocalityDetails(
    val geometry: LocalityGeometry? = null,
    val radiusKm: Int? = null,
    val stepKm: Int? = null,
    val maxKm: Int? = null,
    val shapeSettings: ShapeSettings = ShapeSettings(),
    val shapes: List<LocalityBoundary>? = null
)

class LocalityGeometry(val items: List<GeometryItem>? = null)

class GeometryItem(val coords: GeometryCoords? = null)

/** Rings of [longitude, latitude] points; the first is the outline. */
class GeometryCoords(val rings: List<List<List<Double>>>? = null)

/** The range of a shape's radius slider: step, most and least. */
class ShapeSettings(var stepKm: Double? = null, var maxKm: Int? = null, var minKm: Int? = null)

/** One drawn shape (ShapeType id): its points as [longitude, latitude], and the radius in metres of a circle or line. */
class LocalityBoundary(
    val shapeType: Int? = null,
    val coords: List<List<Double>>? = null,
    val radius: Double = 0.0
)

/** The shapes the business serves, with the picture of the map (photoId, the uploaded file's address). */
class LocalityRequest(val pid: Long, val photoId: String, private var boundaries: List<LocalityBoundary>) {
    fun setBoundaries(shapeLocalities: List<LocalityBoundary>) {
        boundaries = shapeLocalities
    }
}
