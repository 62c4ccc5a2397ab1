package com.evrodex.chat;

import com.evrodex.businessapp.R;

/** The chat module's colours (values/chat_colors.xml). */
public final class ChatColors {
    private ChatColors() {
    }

    public static final int businessSentColor = R.color.chat_business_sent;
    public static final int userSentColor = R.color.chat_user_sent;
    public static final int cardBackground = R.color.chat_card_background;
    public static final int defaultTickTint = R.color.chat_default_tick_tint;
    public static final int deliveredColor = R.color.chat_delivered;
    public static final int imageNotReadTint = R.color.chat_image_not_read_tint;
    public static final int incomingDurationColor = R.color.chat_incoming_duration;
    public static final int incomingTimeColor = R.color.chat_incoming_time;
    public static final int notReadTint = R.color.chat_not_read_tint;
    public static final int notification_accent = R.color.chat_notification_accent;
    public static final int outgoingDurationColor = R.color.chat_outgoing_duration;
    public static final int outgoingSeekColor = R.color.chat_outgoing_seek;
    public static final int outgoingTimeColor = R.color.chat_outgoing_time;
    public static final int readColor = R.color.chat_read;
    public static final int readTickTint = R.color.chat_read;
    public static final int readTint = R.color.chat_read;
    public static final int searchTextColor = R.color.chat_search_text;
}
