// Stand-in for ML Kit for Firebase natural language, smart reply (com.google.firebase:firebase-ml-natural-language
// and its smart-reply model, served by no registry here): one message of the conversation.
package com.google.firebase.ml.naturallanguage.smartreply;

public class FirebaseTextMessage {
    final String text;
    final long timestamp;
    final String userId;

    private FirebaseTextMessage(String text, long timestamp, String userId) {
        this.text = text;
        this.timestamp = timestamp;
        this.userId = userId;
    }

    public static FirebaseTextMessage createForLocalUser(String text, long timestampMillis) {
        return new FirebaseTextMessage(text, timestampMillis, null);
    }

    public static FirebaseTextMessage createForRemoteUser(String text, long timestampMillis, String userId) {
        return new FirebaseTextMessage(text, timestampMillis, userId);
    }
}
