package com.evrodex.chat.models.quickreply;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A stored quick reply: its title (the key, shown in the list) and the text it inserts. */
@Entity
public class QuickReplyEntity {
    @PrimaryKey
    @NonNull
    private String title;
    private String description;

    public QuickReplyEntity(@NonNull String title, String description) {
        this.title = title;
        this.description = description;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** What the reply list and its filter show. */
    @NonNull
    @Override
    public String toString() {
        return title;
    }
}
