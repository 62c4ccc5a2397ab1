// Stand-in for ML Kit for Firebase natural language, smart reply (com.google.firebase:firebase-ml-natural-language
// and its smart-reply model, served by no registry here): the reply model is a trained
// network that no served package provides, so no reply is ever suggested: every request completes with
// STATUS_NO_REPLY and no suggestions.
package com.google.firebase.ml.naturallanguage.smartreply;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseSmartReply {
    public Task<SmartReplySuggestionResult> suggestReplies(List<FirebaseTextMessage> conversation) {
        return Tasks.forResult(new SmartReplySuggestionResult(SmartReplySuggestionResult.STATUS_NO_REPLY, new ArrayList<>()));
    }
}
