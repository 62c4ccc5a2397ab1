/*
 * Holds the text of one smart-reply suggestion, which Gson fills under the annotated name; it is
 * empty by default.
 */
package com.evrodex.chat.models.smartreply;

import com.google.gson.annotations.SerializedName;

public class SmartReplySuggestion {

    @SerializedName("zza")
    private String text = "";

    public String getText() {
        return text;
    }


}
