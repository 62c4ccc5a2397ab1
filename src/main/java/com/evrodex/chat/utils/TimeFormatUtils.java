package com.evrodex.chat.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times of chat messages. */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    public static Long currentTimeMillisBoxed() {
        return System.currentTimeMillis();
    }

    /** A message's time of day, e.g. "4:05 pm". */
    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /** True when the message sent at sentAt was sent before time (was read by then). */
    public static boolean isBeforeTime(long time, long sentAt) {
        return sentAt < time;
    }
}
