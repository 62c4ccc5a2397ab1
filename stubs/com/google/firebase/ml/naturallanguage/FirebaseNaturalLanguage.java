// Stand-in for ML Kit for Firebase natural language, smart reply (com.google.firebase:firebase-ml-natural-language
// and its smart-reply model, served by no registry here): the entry point.
package com.google.firebase.ml.naturallanguage;

import com.google.firebase.ml.naturallanguage.smartreply.FirebaseSmartReply;

public class FirebaseNaturalLanguage {
    private static final FirebaseNaturalLanguage instance = new FirebaseNaturalLanguage();
    private final FirebaseSmartReply smartReply = new FirebaseSmartReply();

    public static FirebaseNaturalLanguage getInstance() {
        return instance;
    }

    public FirebaseSmartReply getSmartReply() {
        return smartReply;
    }
}
