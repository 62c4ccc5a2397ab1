// Stand-in for the on-device smart-reply predictor of ML Kit (com.google.firebase:firebase-ml-natural-language-smart-reply-model,
// served by no registry here), which the app's copies of PredictorJni and PredictOnDeviceFallbackService build on.
// The predictor's status and replies.
package com.google.android.gms.predictondevice;

public class SmartReplyResult {
    private final int status;
    private final SmartReply[] replies;

    public SmartReplyResult(int status, SmartReply[] replies) {
        this.status = status;
        this.replies = replies;
    }

    public int getStatus() { return status; }
    public SmartReply[] getReplies() { return replies; }
}
