// Stand-in for the Maps SDK utility library (com.google.maps.android:android-maps-utils; it is served, but it needs
// the Maps SDK classes, which no registry serves, so it works over the Maps stand-in instead): polygon geometry.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class PolyUtil {
    private PolyUtil() {}

    /** Whether the point lies inside the closed polygon, by crossings of a ray; edges are taken as straight in degrees. */
    public static boolean containsLocation(LatLng point, List<LatLng> polygon, boolean geodesic) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i), b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
