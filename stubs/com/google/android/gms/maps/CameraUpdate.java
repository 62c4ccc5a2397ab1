// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, served by no registry here), a map
// renderer: a move of the camera, worked out against the map's size when it is applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from, int width, int height, float pixelsPerDp);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
