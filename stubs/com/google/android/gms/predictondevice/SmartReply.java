// Stand-in for the on-device smart-reply predictor of ML Kit (com.google.firebase:firebase-ml-natural-language-smart-reply-model,
// served by no registry here), which the app's copies of PredictorJni and PredictOnDeviceFallbackService build on.
// One predicted reply and its score.
package com.google.android.gms.predictondevice;

public class SmartReply {
    private final String text;
    private final float score;

    public SmartReply(String text, float score) {
        this.text = text;
        this.score = score;
    }

    public String getText() { return text; }
    public float getScore() { return score; }
}
