// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, served by no registry here): a circle on a map (see Marker for its life).
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Object> map;
    private LatLng center;
    private double radius;
    private int strokeColor, fillColor;
    private float strokeWidth;
    private boolean clickable;
    private Object tag;

    public Circle(CircleOptions options, List<Object> map) {
        this.map = map;
        center = options.center;
        radius = options.radius;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
        strokeWidth = options.strokeWidth;
        clickable = options.clickable;
    }

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng center) { this.center = center; }
    public double getRadius() { return radius; }
    public void setRadius(double meters) { radius = meters; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { strokeColor = color; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float width) { strokeWidth = width; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void remove() {
        map.remove(this);
    }
}
