// Stand-in for the Maps SDK utility library (com.google.maps.android:android-maps-utils; it is served, but it needs
// the Maps SDK classes, which no registry serves, so it works over the Maps stand-in instead): how a feature's polygons are drawn.
package com.google.maps.android.data.geojson;

public class GeoJsonPolygonStyle {
    private int fillColor, strokeColor = 0xff000000;
    private float strokeWidth = 10;

    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { strokeColor = color; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float width) { strokeWidth = width; }
}
