/*
 * Carries a list of image URL strings, which can be replaced after construction.
 */
package com.evrodex.chat.events;

import java.util.ArrayList;

public class ImageSelectedEvent {


    private ArrayList<String> imageUrlList;

    public ImageSelectedEvent(ArrayList<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }


    public ArrayList<String> getImageUrlList() {
        return imageUrlList;
    }

    /**
     * True for any non-null list, even an empty one.
     */
    public boolean hasImage() {
        return getImageUrlList() != null;
    }


    public void setImageUrlList(ArrayList<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }
}
