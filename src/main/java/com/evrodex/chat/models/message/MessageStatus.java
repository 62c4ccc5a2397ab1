/*
 * Holds status flags for a chat, namely whether a user is active and whether they are typing, plus
 * the time they last read; toMap is the form written to Firebase.
 */
package com.evrodex.chat.models.message;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class MessageStatus {

    private boolean active;
    private boolean typing;
    private long lastReadTime;

    public MessageStatus(boolean active, boolean typing) {
        this.active = active;
        this.typing = typing;
    }

    public Boolean getActive() {
        return active;
    }

    public long getLastReadTime() {
        return lastReadTime;
    }

    public boolean getTyping() {
        return typing;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public void setTyping(boolean typing) {
        this.typing = typing;
    }

    public MessageStatus() {
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("active", active);
        // Always writes the server timestamp placeholder and ignores the lastReadTime field, so
        // each write marks the read time as the moment the server applies it.
        result.put("lastReadTime", ServerValue.TIMESTAMP);
        result.put("typing", typing);
        return result;
    }
}
