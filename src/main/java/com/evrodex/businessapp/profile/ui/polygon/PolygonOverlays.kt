package com.evrodex.businessapp.profile.ui.polygon

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Polygon

/** What a drawn line buffer shows: a rectangle along each segment and a circle on each point. */
class PolygonOverlays(val polygons: List<Polygon>, val circles: List<Circle>)
