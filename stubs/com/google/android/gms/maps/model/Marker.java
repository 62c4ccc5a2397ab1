// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, served by no registry here): a marker on a map; it stays on the map (in the list
// that the map draws from) until remove() or the map's clear().
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Object> map;
    private LatLng position;
    private String title;
    private boolean visible;
    private Object tag;

    public Marker(MarkerOptions options, List<Object> map) {
        this.map = map;
        position = options.position;
        title = options.title;
        visible = options.visible;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void remove() {
        map.remove(this);
    }
}
