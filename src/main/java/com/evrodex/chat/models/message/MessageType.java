/*
 * Lists the message kinds, each with a numeric key and a string value, and converts either form
 * back into a constant, falling back to UNKNOWN for anything unmatched.
 */
package com.evrodex.chat.models.message;

import android.text.TextUtils;

public enum MessageType {
    UNKNOWN(-1, "UNKNOWN"),
    TEXT(1, "TEXT"),
    PICTURE(2, "PICTURE"),
    LOCATION(3, "LOCATION"),
    VOICE(4, "VOICE"),
    DOCUMENT(5, "DOCUMENT");

    private int key;
    private String value;

    MessageType(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public static MessageType fromKey(int key) {
        MessageType messageType = UNKNOWN;
        // Any key outside 1 to 5, including UNKNOWN's own -1, yields UNKNOWN.
        switch (key) {
            case 1:
                messageType = TEXT;
                break;
            case 2:
                messageType = PICTURE;
                break;
            case 3:
                messageType = LOCATION;
                break;
            case 4:
                messageType = VOICE;
                break;
            case 5:
                messageType = DOCUMENT;
                break;
        }
        return messageType;
    }

    public static MessageType fromValue(String value) {
        MessageType messageType = UNKNOWN;
        // Null or empty input returns UNKNOWN before the string is used.
        if (TextUtils.isEmpty(value)) {
            return messageType;
        }
        // Upper-cases and then trims, so " voice " matches VOICE; the case labels must stay upper
        // case for this matching to work.
        switch (value.toUpperCase().trim()) {
            case "TEXT":
                messageType = TEXT;
                break;
            case "PICTURE":
                messageType = PICTURE;
                break;
            case "LOCATION":
                messageType = LOCATION;
                break;
            case "VOICE":
                messageType = VOICE;
                break;
            case "DOCUMENT":
                messageType = DOCUMENT;
                break;
        }
        return messageType;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
