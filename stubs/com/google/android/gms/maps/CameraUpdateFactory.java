// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, served by no registry here), a map
// renderer: makes camera moves. A zoom level z shows 256 * 2^z dp across 360 degrees.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((from, w, h, dp) -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((from, w, h, dp) -> new CameraPosition(target, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((from, w, h, dp) -> CameraPosition.fromLatLngZoom(target, zoom));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, w, h, dp) -> new CameraPosition(from.target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, w, h, dp) -> fit(bounds, w, h, padding, dp));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((from, w, h, dp) -> fit(bounds, width, height, padding, dp));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float dp) {
        double spanX = Math.max(1e-6, bounds.northeast.longitude - bounds.southwest.longitude);
        double spanY = Math.max(1e-6, bounds.northeast.latitude - bounds.southwest.latitude);
        double pixelsPerDegree = Math.min(Math.max(1, width - 2 * padding) / spanX, Math.max(1, height - 2 * padding) / spanY);
        float zoom = (float) (Math.log(pixelsPerDegree * 360 / (256 * dp)) / Math.log(2));
        return CameraPosition.fromLatLngZoom(bounds.getCenter(), Math.max(0, Math.min(21, zoom)));
    }
}
