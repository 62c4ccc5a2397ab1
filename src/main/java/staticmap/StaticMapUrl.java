package staticmap;

import java.util.Locale;

/** The address of a static map image around a point; toString gives the URL. */
public class StaticMapUrl {
    private double latitude;
    private double longitude;
    private String key;
    private int width;
    private int height;
    private int zoom;

    public StaticMapUrl center(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        return this;
    }

    public StaticMapUrl key(String key) {
        this.key = key;
        return this;
    }

    public StaticMapUrl size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public StaticMapUrl zoom(int zoom) {
        this.zoom = zoom;
        return this;
    }

    @Override
    public String toString() {
        return String.format(Locale.US,
                "https://maps.googleapis.com/maps/api/staticmap?center=%f,%f&zoom=%d&size=%dx%d&markers=%f,%f&key=%s",
                latitude, longitude, zoom, width, height, latitude, longitude, key);
    }
}
