/*
 * Lists four presence states, each carrying a lowercase text value that toString returns and
 * fromString matches.
 */
package com.evrodex.chat.models.presence;

public enum Presence {

    ONLINE("online"),
    AVAILABLE("available"),
    AWAY("away"),
    OFFLINE("offline");

    private String stringValue;

    private Presence(String toString) {
        stringValue = toString;
    }

    /**
     * Compares against each constant's text case-insensitively, so "AWAY" gives AWAY; a null or
     * unknown value such as "busy" falls back to OFFLINE instead of throwing.
     */
    public static Presence fromString(String value) {
        for (Presence presence : Presence.values()) {
            if (presence.toString().equalsIgnoreCase(value)) {
                return presence;
            }
        }
        return OFFLINE;
    }

    @Override
    public String toString() {
        return stringValue;
    }


}
