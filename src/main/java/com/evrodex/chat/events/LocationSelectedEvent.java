/*
 * Carries a LocationMessage that may be null and can be replaced after construction.
 */
package com.evrodex.chat.events;

import com.evrodex.chat.models.message.LocationMessage;

public class LocationSelectedEvent {


    private LocationMessage locationMessage;

    public LocationSelectedEvent(LocationMessage locationMessage) {
        this.locationMessage = locationMessage;
    }


    public LocationMessage getLocationMessage() {
        return locationMessage;
    }

    /**
     * Only null means no location; the message contents are not checked.
     */
    public boolean hasLocation() {
        return getLocationMessage() != null;
    }

    public void setLocationMessage(LocationMessage locationMessage) {
        this.locationMessage = locationMessage;
    }
}
