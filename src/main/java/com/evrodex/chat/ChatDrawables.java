package com.evrodex.chat;

import com.evrodex.businessapp.R;

/** The chat module's images: message ticks (read, delivered, sent, pending), bubbles, thumbs and icons. */
public final class ChatDrawables {
    private ChatDrawables() {
    }

    public static final int readTickDrawable = R.drawable.chat_read_tick;
    public static final int readTick = R.drawable.chat_read_tick;
    public static final int readIcon = R.drawable.chat_read_tick;
    public static final int deliveredTickDrawable = R.drawable.chat_delivered_tick;
    public static final int deliveredTick = R.drawable.chat_delivered_tick;
    public static final int deliveredIcon = R.drawable.chat_delivered_tick;
    public static final int sentTick = R.drawable.chat_sent_tick;
    public static final int sentIcon = R.drawable.chat_sent_tick;
    public static final int pendingTickDrawable = R.drawable.chat_pending_tick;
    public static final int incomingBubble = R.drawable.chat_incoming_bubble;
    public static final int outgoingBubble = R.drawable.chat_outgoing_bubble;
    public static final int incomingThumb = R.drawable.chat_incoming_thumb;
    public static final int outgoingThumb = R.drawable.chat_outgoing_thumb;
    public static final int mapIcon = R.drawable.chat_map_icon;
    public static final int listIcon = R.drawable.chat_list_icon;
    public static final int placeholderDrawable = R.drawable.placeholder;
    public static final int ic_notification = R.drawable.ic_notification;
    public static final int ic_notification_legacy = R.drawable.ic_notification_legacy;
    public static final int notificationIcon = R.drawable.ic_notification;
}
