/*
 * Models one chat message as a Firebase Realtime Database record. It holds sender and recipient
 * ids, a type string, a send time, optional payload objects for text, picture, location, voice and
 * document content, and a Context. toMap builds the map that is written, and it lets the server
 * fill in the send time; the key is never serialized. Messages are equal by key and sort by send
 * time.
 */
package com.evrodex.chat.models.message;

import com.evrodex.chat.utils.UserUtils;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class Message implements Comparable<Message> {
    private String from;

    /**
     * Excluded from Firebase serialization, so it is filled in through setKey instead of being
     * read from the stored record.
     */
    @Exclude
    private String key;
    private String type;
    private String to;
    private long sentAt;
    private VoiceMessage voiceMessage;
    private PictureMessage pictureMessage;
    private LocationMessage locationMessage;
    private TextMessage textMessage;
    private DocumentMessage documentMessage;
    private Context context;

    public Context getContext() {
        return context;
    }

    /**
     * Starts key and type as empty strings so that equals and getTypeEnum work before they are
     * set; an empty type maps to UNKNOWN.
     */
    public Message() {
        this.key = "";
        this.type = "";
    }

    @Override
    public boolean equals(Object obj) {
        // Compares keys only, so two objects for the same stored message are equal even if their
        // other fields differ.
        if(obj instanceof Message) {
            return ((Message) obj).getKey().equals(getKey());
        } else {
            return false;
        }
    }

    public DocumentMessage getDocumentMessage() {
        return documentMessage;
    }

    public String getFrom() {
        return from;
    }

    @Exclude
    public String getKey() {
        return key;
    }

    public LocationMessage getLocationMessage() {
        return locationMessage;
    }

    public PictureMessage getPictureMessage() {
        return pictureMessage;
    }

    public long getSentAt() {
        return sentAt;
    }

    public TextMessage getTextMessage() {
        return textMessage;
    }

    public String getTo() {
        return to;
    }

    public String getType() {
        return type;
    }

    @Exclude
    public MessageType getTypeEnum() {
        // Parses the stored string without regard to case, so "text" gives TEXT; any unrecognised
        // string gives UNKNOWN.
        return MessageType.fromValue(getType());
    }

    public VoiceMessage getVoiceMessage() {
        return voiceMessage;
    }

    @Override
    public int hashCode() {
        // Combines from, to and key, so all three must be non-null when the hash is computed.
        int hash = 21;
        hash = hash + getFrom().hashCode();
        hash = 7 * hash + getTo().hashCode();
        hash = 7 * hash + getKey().hashCode();
        return hash;
    }

    @Exclude
    public boolean isMyMessage() {
        // True when the sender id matches the current user, as decided by UserUtils.
        return UserUtils.isCurrentUser(getFrom());
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDocumentMessage(DocumentMessage documentMessage) {
        this.documentMessage = documentMessage;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLocationMessage(LocationMessage locationMessage) {
        this.locationMessage = locationMessage;
    }

    public void setPictureMessage(PictureMessage pictureMessage) {
        this.pictureMessage = pictureMessage;
    }

    public void setSentAt(long sentAt) {
        this.sentAt = sentAt;
    }

    public void setTextMessage(TextMessage textMessage) {
        this.textMessage = textMessage;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoiceMessage(VoiceMessage voiceMessage) {
        this.voiceMessage = voiceMessage;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("from", getFrom());
        result.put("to", getTo());
        // Writes the server timestamp placeholder instead of the sentAt field, so the database
        // records its own send time.
        result.put("sentAt", ServerValue.TIMESTAMP);
        result.put("type", getType());
        // Each payload that is null is left out of the map, and key is never included.
        if (getTextMessage() != null) {
            result.put("textMessage", getTextMessage());
        }
        if (getPictureMessage() != null) {
            result.put("pictureMessage", getPictureMessage());
        }
        if (getLocationMessage() != null) {
            result.put("locationMessage", getLocationMessage());
        }
        if (getVoiceMessage() != null) {
            result.put("voiceMessage", getVoiceMessage());
        }
        if (getDocumentMessage() != null) {
            result.put("documentMessage", getDocumentMessage());
        }
        if (getContext() != null) {
            result.put("context", getContext());
        }
        return result;
    }

    @Override
    public String toString() {
        return "Message{" +
                "to='" + to + '\'' +
                ", from='" + from + '\'' +
                ", sentAt=" + sentAt +
                ", type='" + type + '\'' +
                ", textMessage=" + textMessage +
                ", pictureMessage=" + pictureMessage +
                ", locationMessage=" + locationMessage +
                ", context=" + context +
                '}';
    }

    @Override
    public int compareTo(Message another) {
        // Orders by ascending sentAt. Equal timestamps compare as 0, and so does a null argument.
        if(another == null) {
            return 0;
        } else if (this.getSentAt() < another.getSentAt()) {
            return -1;
        } else if (this.getSentAt() > another.getSentAt()) {
            return 1;
        } else {
            return 0;
        }
    }
}
