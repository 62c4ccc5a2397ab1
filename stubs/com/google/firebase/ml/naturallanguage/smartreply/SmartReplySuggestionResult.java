// Stand-in for ML Kit for Firebase natural language, smart reply (com.google.firebase:firebase-ml-natural-language
// and its smart-reply model, served by no registry here): the outcome of a request.
package com.google.firebase.ml.naturallanguage.smartreply;

import java.util.List;

public class SmartReplySuggestionResult {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_NOT_SUPPORTED_LANGUAGE = 1;
    public static final int STATUS_NO_REPLY = 2;

    private final int status;
    private final List<SmartReplySuggestion> suggestions;

    SmartReplySuggestionResult(int status, List<SmartReplySuggestion> suggestions) {
        this.status = status;
        this.suggestions = suggestions;
    }

    public int getStatus() {
        return status;
    }

    public List<SmartReplySuggestion> getSuggestions() {
        return suggestions;
    }
}
