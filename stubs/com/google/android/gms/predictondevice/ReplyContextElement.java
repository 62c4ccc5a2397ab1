// Stand-in for the on-device smart-reply predictor of ML Kit (com.google.firebase:firebase-ml-natural-language-smart-reply-model,
// served by no registry here), which the app's copies of PredictorJni and PredictOnDeviceFallbackService build on.
// One message of the conversation handed to the predictor.
package com.google.android.gms.predictondevice;

public class ReplyContextElement {
    private final String text;
    private final String userId;
    private final long timestamp;

    public ReplyContextElement(String text, String userId, long timestamp) {
        this.text = text;
        this.userId = userId;
        this.timestamp = timestamp;
    }

    public String getText() { return text; }
    public String getUserId() { return userId; }
    public long getTimestamp() { return timestamp; }
}
