package com.evrodex.chat.utils;

import android.text.format.DateUtils;

import com.evrodex.chat.models.User;
import com.evrodex.chat.models.presence.Presence;
import com.evrodex.chat.models.presence.Status;

/**
 * The signed-in chat user, kept in the chat preferences, and the labels that tell another user's
 * presence.
 */
public class UserUtils {
    private static final String CURRENT_USER = "CURRENT_CHAT_USER";

    public static void saveCurrentUser(User user) {
        AppPreferences.putString(CURRENT_USER, JsonUtils.toJson(user));
    }

    /** Null until a user is saved. */
    public static User getCurrentUser() {
        String json = AppPreferences.getStringOrNull(CURRENT_USER);
        return json == null ? null : JsonUtils.fromJson(json, User.class);
    }

    public static boolean isLoggedIn() {
        return getCurrentUser() != null;
    }

    /** True when the given chat id (a user's UUID) is the signed-in user's. */
    public static boolean isCurrentUser(String uuid) {
        User user = getCurrentUser();
        return user != null && user.getUUID().equals(uuid);
    }

    /** "Online", or when the user was last seen. */
    public static String getPresenceLabel(Status status) {
        if (Presence.fromString(status.getPresence()) == Presence.ONLINE) return "Online";
        return getLastSeenLabel(status);
    }

    public static String getLastSeenLabel(Status status) {
        if (status.getLastSeenTime() <= 0) return "Offline";
        return "Last seen " + DateUtils.getRelativeTimeSpanString(status.getLastSeenTime());
    }
}
