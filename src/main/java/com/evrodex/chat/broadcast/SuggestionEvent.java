/*
 * Receives a broadcast whose "SMART_REPLY" extra holds a JSON list of smart-reply suggestions. It
 * parses the JSON into SmartReplySuggestion objects, logs them, and posts the list, wrapped in a
 * SmartReplySuggestionsEvent, to the object returned by BusProvider.getBus().
 */
package com.evrodex.chat.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.evrodex.chat.BusProvider;
import com.evrodex.chat.events.SmartReplySuggestionsEvent;
import com.evrodex.chat.models.smartreply.SmartReplySuggestion;
import com.evrodex.chat.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SuggestionEvent extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent != null) {
      // The anonymous TypeToken subclass captures the full List<SmartReplySuggestion> type,
      // element type included, as a Type object for the parser.
      ArrayList<SmartReplySuggestion> suggestionList = JsonUtils.fromJsonType(
          intent.getStringExtra("SMART_REPLY"),
          new TypeToken<List<SmartReplySuggestion>>() {}.getType());
      // Serializes the parsed list back to JSON and logs it at debug level.
      Timber.d(JsonUtils.toJson(suggestionList));
      BusProvider.getBus().post(new SmartReplySuggestionsEvent(suggestionList));
    }
  }
}
