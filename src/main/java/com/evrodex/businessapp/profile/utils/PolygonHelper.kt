package com.evrodex.businessapp.profile.utils

import android.content.res.Resources
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.entity.polygon.LocalityBoundary
import com.evrodex.businessapp.profile.entity.polygon.LocalityDetails
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The geometry of the shapes a business draws as its service area: points kept as [longitude, latitude], circles by
 * centre and radius, and a line buffer as one rectangle of the radius on each side of every segment.
 */
object PolygonHelper {

    private const val EARTH_RADIUS_METRES = 6371000.0

    /** Shows the whole city: the map cannot be moved by hand. */
    fun drawBoundary(resources: Resources, map: GoogleMap, locality: LocalityDetails) {
        val ring = locality.geometry?.items?.firstOrNull()?.coords?.rings?.firstOrNull()
        if (ring.isNullOrEmpty()) return
        val bounds = LatLngBounds.builder()
        ring.forEach { bounds.include(LatLng(it[1], it[0])) }
        val metrics = resources.displayMetrics
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), metrics.widthPixels, metrics.heightPixels, 16))
    }

    fun toLatLngList(shapes: List<LocalityBoundary>): List<LatLng> =
        shapes.flatMap { shape -> shape.coords.orEmpty().map { LatLng(it[1], it[0]) } }

    fun buildCircleOptions(shapes: List<LocalityBoundary>): List<CircleOptions> =
        shapes.mapNotNull { shape ->
            shape.coords?.firstOrNull()?.let { centre ->
                CircleOptions().center(LatLng(centre[1], centre[0])).radius(shape.radius).strokeWidth(0f)
                    .fillColor(UiHelper.getColor(R.color.map_selected)).clickable(true)
            }
        }

    /** The points with the first repeated at the end, as a closed ring. */
    fun closePolygon(points: List<LatLng>): List<LatLng> =
        if (points.isEmpty() || points.first() == points.last()) points else points + points.first()

    /** Draws the polygon as a served area. */
    fun trackPolygon(polygon: Polygon?) {
        polygon?.fillColor = UiHelper.getColor(R.color.map_selected)
        polygon?.strokeColor = UiHelper.getColor(R.color.map_border)
        polygon?.strokeWidth = 4f
    }

    fun markerPositions(markers: List<Marker>): List<LatLng> = markers.map { it.position }

    /** Four corners for each segment between consecutive markers, [radius] metres to either side of it. */
    fun buildLineBufferPoints(markers: List<Marker>, radius: Double): List<LatLng> {
        val points = markerPositions(markers)
        val corners = ArrayList<LatLng>()
        for (i in 0 until points.size - 1) {
            val a = points[i]
            val b = points[i + 1]
            val bearing = atan2(
                (b.longitude - a.longitude) * cos(Math.toRadians(a.latitude)),
                b.latitude - a.latitude
            )
            val left = bearing - Math.PI / 2
            val right = bearing + Math.PI / 2
            corners.add(offset(a, left, radius))
            corners.add(offset(b, left, radius))
            corners.add(offset(b, right, radius))
            corners.add(offset(a, right, radius))
        }
        return corners
    }

    /** The point [metres] away from [from] towards [bearing] (radians from north). */
    private fun offset(from: LatLng, bearing: Double, metres: Double): LatLng {
        val north = metres * cos(bearing) / EARTH_RADIUS_METRES
        val east = metres * sin(bearing) / (EARTH_RADIUS_METRES * cos(Math.toRadians(from.latitude)))
        return LatLng(from.latitude + Math.toDegrees(north), from.longitude + Math.toDegrees(east))
    }

    fun removeMarkers(markers: List<Marker>) = markers.forEach { it.remove() }

    fun removePolygon(polygon: Polygon?) = polygon?.remove()

    fun removeCircles(circles: List<Circle>) = circles.forEach { it.remove() }

    fun buildCircleList(circles: List<Circle>, localityType: Int): List<LocalityBoundary> =
        circles.map { LocalityBoundary(localityType, listOf(coordinate(it.center)), it.radius) }

    fun buildPolygonList(polygon: Polygon, localityType: Int): List<LocalityBoundary>? =
        polygon.points?.takeIf { it.isNotEmpty() }?.let { points ->
            listOf(LocalityBoundary(localityType, points.map { coordinate(it) }))
        }

    fun buildLineBufferList(markers: List<Marker>, localityType: Int, radius: Double): List<LocalityBoundary> =
        listOf(LocalityBoundary(localityType, markerPositions(markers).map { coordinate(it) }, radius))

    private fun coordinate(point: LatLng) = listOf(point.longitude, point.latitude)
}
