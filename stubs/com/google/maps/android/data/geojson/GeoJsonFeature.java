// Stand-in for the Maps SDK utility library (com.google.maps.android:android-maps-utils; it is served, but it needs
// the Maps SDK classes, which no registry serves, so it works over the Maps stand-in instead): one feature of a GeoJSON layer: its properties, its polygons (outer
// rings) and their style, which is applied at once to what the layer has drawn.
package com.google.maps.android.data.geojson;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoJsonFeature {
    private final Map<String, String> properties;
    final List<List<LatLng>> rings;
    final List<Polygon> drawn = new ArrayList<>();
    private GeoJsonPolygonStyle polygonStyle = new GeoJsonPolygonStyle();

    GeoJsonFeature(Map<String, String> properties, List<List<LatLng>> rings) {
        this.properties = new HashMap<>(properties);
        this.rings = rings;
    }

    public String getProperty(String property) {
        return properties.get(property);
    }

    public String setProperty(String property, String value) {
        return properties.put(property, value);
    }

    public boolean hasProperty(String property) {
        return properties.containsKey(property);
    }

    public GeoJsonPolygonStyle getPolygonStyle() {
        return polygonStyle;
    }

    public void setPolygonStyle(GeoJsonPolygonStyle style) {
        polygonStyle = style;
        for (Polygon polygon : drawn) {
            polygon.setFillColor(style.getFillColor());
            polygon.setStrokeColor(style.getStrokeColor());
            polygon.setStrokeWidth(style.getStrokeWidth());
        }
    }

    @Override
    public String toString() {
        return "Feature{ properties=" + properties + " }";
    }
}
