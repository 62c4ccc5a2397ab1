/*
 * Turns a broadcast carrying a conversation as JSON into smart reply suggestions, then sends them
 * back as another broadcast. onReceive reads the history and the remote user id from the intent
 * extras and parses the history into SmartReply objects. generateReplies turns these into Firebase
 * text messages and returns a pending task of suggestions. Only a success listener is attached, so
 * a failed task sends no reply broadcast.
 */
package com.evrodex.smartreply;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.smartreply.FirebaseTextMessage;
import com.google.firebase.ml.naturallanguage.smartreply.SmartReplySuggestion;
import com.google.gson.reflect.TypeToken;
import com.evrodex.smartreply.constants.Constants;
import com.evrodex.smartreply.utils.JsonUtils;
import com.evrodex.chat.models.smartreply.SmartReply;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives a suggestion request
 *
 * Returns the suggestion through broadcast
 */
public class ReceiverEventSmartReply extends BroadcastReceiver {

    private static final String TAG = ReceiverEventSmartReply.class.getName();


    /**
     * @param history to compute the suggestion
     *
     * @param userId id of the remote user
     *
     * @return return the list of suggestion
     */
    private Task<List<SmartReplySuggestion>> generateReplies(List<SmartReply> history, String userId) {
        // Suggestions are asked for only when the last message came from the remote user: for
        // example, history [remote "hi", local "hello"] yields a failed task.
        if (history == null || history.isEmpty() || history.get(history.size() - 1).isLocalUser) {
            return Tasks.forException(new Exception("Not running smart reply!"));
        }
        // Message order is kept, and every remote message gets the same userId, so all of them
        // count as one participant.
        List<FirebaseTextMessage> conversation = new ArrayList<>();
        for (SmartReply message : history) {
            if (message.isLocalUser) {
                conversation.add(FirebaseTextMessage.createForLocalUser(
                        message.text, message.timestamp));
            } else {
                conversation.add(FirebaseTextMessage.createForRemoteUser(
                        message.text, message.timestamp, userId));
            }
        }
        return FirebaseNaturalLanguage.getInstance().getSmartReply().suggestReplies(conversation)
                .continueWith(task -> {
                    // If suggestReplies failed, getResult throws here and the returned task fails
                    // as well.
                    return task.getResult().getSuggestions();
                });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String jsonString = intent.getStringExtra(Constants.CONVERSATION_HISTORY);
        String userId = intent.getStringExtra(Constants.USER_ID);
        // A missing extra gives a null string, which Gson parses to null, so generateReplies then
        // fails.
        ArrayList<SmartReply> historyReplies = JsonUtils.parseJsonToList(jsonString, new TypeToken<List<SmartReply>>() {}.getType());
        Task <List<SmartReplySuggestion>> suggestionPendingTask = generateReplies(historyReplies, userId);
        suggestionPendingTask.addOnSuccessListener(suggestions -> {
            String jsonSuggestion = JsonUtils.getJsonString(suggestions );
            Log.v(TAG, jsonSuggestion);
            Intent suggestionIntent = new Intent();
            // Setting the package limits delivery to receivers in this app.
            suggestionIntent.setPackage(context.getPackageName());
            suggestionIntent.putExtra(Constants.SMART_REPLY, jsonSuggestion);
            suggestionIntent.setAction("com.evrodex.suggestion");
            context.sendBroadcast(suggestionIntent);
        });

    }
}
