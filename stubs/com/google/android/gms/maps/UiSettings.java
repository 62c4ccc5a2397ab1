// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, served by no registry here), a map
// renderer: the map's controls, kept as set (the stand-in draws none of them).
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButton = true, mapToolbar = true, zoomControls, allGestures = true;

    UiSettings() {}

    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }
    public boolean isMapToolbarEnabled() { return mapToolbar; }
    public void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public void setAllGesturesEnabled(boolean enabled) { allGestures = enabled; }
}
