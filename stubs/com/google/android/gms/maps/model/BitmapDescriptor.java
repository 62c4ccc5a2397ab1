// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, served by no registry here): an image for a marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
