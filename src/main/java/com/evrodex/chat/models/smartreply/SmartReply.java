package com.evrodex.chat.models.smartreply;

/** One text message of the conversation history handed to the smart-reply receiver as JSON. */
public class SmartReply {
    public String text;
    public boolean isLocalUser;
    public long timestamp;

    /** The second argument tells whether the message's recipient is not the current user, i.e. it was sent locally. */
    public SmartReply(String text, boolean isLocalUser, long timestamp) {
        this.text = text;
        this.isLocalUser = isLocalUser;
        this.timestamp = timestamp;
    }
}
