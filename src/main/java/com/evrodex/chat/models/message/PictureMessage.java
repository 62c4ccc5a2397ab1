/*
 * Describes an image attached to a chat message: its URL, a size stored as a double, and whether
 * the upload has finished. The no-argument constructor and the setters let it be mapped to and
 * from the database record.
 */
package com.evrodex.chat.models.message;

public class PictureMessage {
    private String imageUrl;
    private double size;

    private boolean isUploaded;

    public PictureMessage() {
    }

    public PictureMessage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getSize() {
        return size;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    @Override
    public String toString() {
        // Leaves size out of the text form.
        return "PictureMessage{" +
                "imageUrl='" + imageUrl + '\'' +
                ", isUploaded=" + isUploaded +
                '}';
    }
}
