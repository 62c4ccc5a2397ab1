// Stand-in for ML Kit for Firebase natural language, smart reply (com.google.firebase:firebase-ml-natural-language
// and its smart-reply model, served by no registry here): one suggested reply.
package com.google.firebase.ml.naturallanguage.smartreply;

public class SmartReplySuggestion {
    private final String text;
    private final float confidence;

    SmartReplySuggestion(String text, float confidence) {
        this.text = text;
        this.confidence = confidence;
    }

    public String getText() {
        return text;
    }

    public float getConfidence() {
        return confidence;
    }
}
