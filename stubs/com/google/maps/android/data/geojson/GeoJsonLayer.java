// Stand-in for the Maps SDK utility library (com.google.maps.android:android-maps-utils; it is served, but it needs
// the Maps SDK classes, which no registry serves, so it works over the Maps stand-in instead): a GeoJSON FeatureCollection read into features (Polygon and
// MultiPolygon geometries), drawn on the map as polygons; a tap on one calls the feature click listener.
package com.google.maps.android.data.geojson;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GeoJsonLayer {
    public interface OnFeatureClickListener {
        void onFeatureClick(GeoJsonFeature feature);
    }

    private final GoogleMap map;
    private final List<GeoJsonFeature> features = new ArrayList<>();
    private LatLngBounds boundingBox;
    private OnFeatureClickListener featureClickListener;

    public GeoJsonLayer(GoogleMap map, JSONObject geoJson) {
        this.map = map;
        JSONArray box = geoJson.optJSONArray("bbox");
        if (box != null && box.length() == 4) {
            boundingBox = new LatLngBounds(new LatLng(box.optDouble(1), box.optDouble(0)), new LatLng(box.optDouble(3), box.optDouble(2)));
        }
        JSONArray items = geoJson.optJSONArray("features");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) features.add(feature(item));
        }
    }

    private static GeoJsonFeature feature(JSONObject item) {
        Map<String, String> properties = new HashMap<>();
        JSONObject values = item.optJSONObject("properties");
        for (Iterator<String> keys = values == null ? new ArrayList<String>().iterator() : values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            properties.put(key, values.isNull(key) ? null : values.optString(key));
        }
        List<List<LatLng>> rings = new ArrayList<>();
        JSONObject geometry = item.optJSONObject("geometry");
        JSONArray coordinates = geometry == null ? null : geometry.optJSONArray("coordinates");
        if (coordinates != null && "Polygon".equals(geometry.optString("type"))) {
            rings.add(ring(coordinates.optJSONArray(0)));
        } else if (coordinates != null && "MultiPolygon".equals(geometry.optString("type"))) {
            for (int i = 0; i < coordinates.length(); i++) rings.add(ring(coordinates.optJSONArray(i).optJSONArray(0)));
        }
        return new GeoJsonFeature(properties, rings);
    }

    private static List<LatLng> ring(JSONArray positions) {
        List<LatLng> ring = new ArrayList<>();
        for (int i = 0; positions != null && i < positions.length(); i++) {
            JSONArray position = positions.optJSONArray(i);
            ring.add(new LatLng(position.optDouble(1), position.optDouble(0)));
        }
        return ring;
    }

    public Iterable<GeoJsonFeature> getFeatures() {
        return features;
    }

    /** The collection's "bbox" member, or null when it has none. */
    public LatLngBounds getBoundingBox() {
        return boundingBox;
    }

    public void setOnFeatureClickListener(OnFeatureClickListener listener) {
        featureClickListener = listener;
    }

    public void addLayerToMap() {
        for (GeoJsonFeature feature : features) {
            for (List<LatLng> ring : feature.rings) {
                GeoJsonPolygonStyle style = feature.getPolygonStyle();
                Polygon polygon = map.addPolygon(new PolygonOptions().addAll(ring).clickable(true)
                        .fillColor(style.getFillColor()).strokeColor(style.getStrokeColor()).strokeWidth(style.getStrokeWidth()));
                polygon.setTag(feature);
                feature.drawn.add(polygon);
            }
        }
        map.setOnPolygonClickListener(polygon -> {
            if (featureClickListener != null && polygon.getTag() instanceof GeoJsonFeature) {
                featureClickListener.onFeatureClick((GeoJsonFeature) polygon.getTag());
            }
        });
    }
}
