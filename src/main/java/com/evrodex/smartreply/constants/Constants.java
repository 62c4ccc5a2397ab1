/*
 * Intent extra keys shared by the request broadcast and the suggestion broadcast.
 */
package com.evrodex.smartreply.constants;

public class Constants {
    public static final String CONVERSATION_HISTORY = "CONVERSATION_HISTORY";
    public static final String USER_ID = "USER_ID";

    public static final String SMART_REPLY = "SMART_REPLY";
}
