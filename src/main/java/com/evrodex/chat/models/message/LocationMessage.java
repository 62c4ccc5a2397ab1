package com.evrodex.chat.models.message;

/** Location payload: a point and its place's name. Firebase needs the no-arg constructor. */
public class LocationMessage {
    private double latitude;
    private double longitude;
    private String placeName;

    public LocationMessage() {
    }

    public LocationMessage(double latitude, double longitude, String placeName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.placeName = placeName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }
}
