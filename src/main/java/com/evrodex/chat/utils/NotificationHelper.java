/*
 * Builds and posts chat notifications. showNotification is the central path: it picks or
 * randomizes an id, ensures the chat channel on Android O and later, builds the notification with
 * a tap intent from buildContentIntent, and posts it. showSimpleNotification reaches the same path
 * with no sender. buildInboxStyle turns queued message lines into an expandable inbox view. The
 * isTemplate checks recognize push payloads whose TemplateTypeName names one of two notify
 * templates.
 */
package com.evrodex.chat.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.evrodex.chat.ChatColors;
import com.evrodex.chat.ChatDrawables;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.models.User;
import com.evrodex.chat.models.UserType;
import com.evrodex.chat.ui.activities.ChatActivity;
import com.evrodex.chat.ui.activities.ChatHistoryActivity;

import java.util.List;
import java.util.Map;
import java.util.Random;

import constants.AppConstants;

public class NotificationHelper {
    public static void cancelNotification() {
        // Cancels only the notification posted with id 5000; notifications posted with other or
        // random ids stay.
        getNotificationManager().cancel(5000);
    }

    public static String createChatChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("CHAT");

        String channelId = "chat_notification";
        String channelName = "Chat Notification";
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.enableVibration(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(8)
                .build();
        notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);

        // Runs on every notification, but once a channel exists Android keeps the importance,
        // lights, vibration and sound it was first created with. Edits to those settings here
        // therefore do not reach an existing channel.
        notificationManager.createNotificationChannel(notificationChannel);

        return channelId;
    }

    public static int getSmallIcon() {
        // Picks the icon variant by API level; devices from Lollipop on get ic_notification.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? ChatDrawables.ic_notification : ChatDrawables.ic_notification_legacy;
    }

    public static NotificationCompat.InboxStyle buildInboxStyle(List<String> messages, String contentTitle) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle()
                .setBigContentTitle("Acme chat")
                .setSummaryText(contentTitle);
        // With no messages, the style keeps the fixed title and uses contentTitle as its summary.
        // With more than one, the summary becomes a count; for example, three messages in the user
        // app give "3 businesses messaged you".
        if (messages != null && messages.size() > 0) {
            // Each message is parsed as HTML, so tags inside it render as formatting on the line.
            for (String message : messages)
                inboxStyle.addLine(Html.fromHtml(message));

            if (messages.size() > 1) {
                String notificationMessage = String.format("%d %s messaged you", messages.size(),
                        (AppHelper.isUserAppPackage()) ? "businesses" : "users");
                inboxStyle.setBigContentTitle("Acme chat");
                inboxStyle.setSummaryText(notificationMessage);
            }
        }
        return inboxStyle;
    }

    private static NotificationManager getNotificationManager() {
        return (NotificationManager) FirebaseClient.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static boolean isTemplateIntent(Intent intent) {
        boolean result = false;
        if (intent != null) {
            result = isTemplateBundle(intent.getExtras());
        }
        return result;
    }

    public static boolean isTemplateBundle(Bundle data) {
        boolean result = false;
        // Matches either template type name regardless of case, so "notify2userreceivernotify"
        // counts. A null bundle, a missing key or any other name gives false.
        if (data != null && data.containsKey("TemplateTypeName")) {
            String typeName = data.getString("TemplateTypeName");
            if ("Notify2BusinessReceiverNotify".equalsIgnoreCase(typeName) || "Notify2UserReceiverNotify".equalsIgnoreCase(typeName))
                result = true;
        }
        return result;
    }

    public static boolean isTemplateData(Map<String, String> data) {
        boolean result = false;
        // Same rule as isTemplateBundle, applied to push data maps.
        if (data != null && data.containsKey("TemplateTypeName")) {
            final String typeName = data.get("TemplateTypeName");
            if ("Notify2BusinessReceiverNotify".equalsIgnoreCase(typeName) || "Notify2UserReceiverNotify".equalsIgnoreCase(typeName))
                result = true;
        }
        return result;
    }

    /**
     * senderId and senderName matter only on the two chat branches; with showHistory, the tap
     * opens the history screen alone.
     */
    public static PendingIntent buildContentIntent(String senderName, long senderId, boolean showHistory, boolean fromServer) {
        final Context context = FirebaseClient.getAppContext();

        // The synthesized back stack starts at the app's home activity when AppHelper resolves
        // one, so Back eventually returns there.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Class<?> cls = AppHelper.getHomeActivityClass(context);
        if (cls != null)
            stackBuilder.addNextIntent(new Intent(context, cls));

        Intent notificationIntent;
        // Server messages open ChatActivity for the sender directly, with no history screen
        // beneath it.
        if (fromServer) {
            notificationIntent = new Intent(context, ChatActivity.class);
            User user = new User(senderId, senderName, UserType.EVRODEX);
            notificationIntent.putExtra(AppConstants.extraCurrentUser, user);
        }
        else if (!showHistory) {
            stackBuilder.addNextIntent(new Intent(context, ChatHistoryActivity.class));

            notificationIntent = new Intent(context, ChatActivity.class);
            // The sender's type follows from the package: the user app chats with businesses, and
            // any other package chats with users.
            User user = new User(senderId, senderName, AppHelper.isUserAppPackage() ? UserType.BUSINESS : UserType.USER);
            notificationIntent.putExtra(AppConstants.extraCurrentUser, user);
        } else {
            notificationIntent = new Intent(context, ChatHistoryActivity.class);
        }
        // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target activity and drops the
        // activities above it, instead of stacking a second copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        stackBuilder.addNextIntent(notificationIntent);

        // FLAG_IMMUTABLE is added from API 23 on
        int flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return stackBuilder.getPendingIntent(0, flags);
    }

    public static void showSimpleNotification(int notificationId, String toolBarTitle, NotificationCompat.Style style) {
        showNotification(notificationId, toolBarTitle, style, 0, "", "");
    }

    public static void showNotification(int notificationId, String toolBarTitle, NotificationCompat.Style style, long senderId, String senderName, String appId) {
        boolean isBusinessApp = AppHelper.isBusinessAppPackage();
        // Only an appId equal to AppConstants.serverCode, ignoring case, routes the tap to the
        // server chat branch.
        boolean isServerMessage = appId != null && appId.equalsIgnoreCase(AppConstants.serverCode);
        // Random.nextInt may itself return zero or a negative id; a notification posted this way
        // cannot be reached by cancelNotification.
        if (notificationId <= 0)
            notificationId = (new Random()).nextInt();

        final NotificationManager notificationManager = (NotificationManager) FirebaseClient.getAppContext().
                getSystemService(Context.NOTIFICATION_SERVICE);

        String notificationChannelId = "";
        // Below O the channel id stays empty, and NotificationCompat ignores channels on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationChannelId = NotificationHelper.createChatChannel(notificationManager);

        // Business app builds choose the icon by API level; other packages always use
        // ic_notification.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(FirebaseClient.getAppContext(), notificationChannelId)
                .setSmallIcon(isBusinessApp ? NotificationHelper.getSmallIcon() : ChatDrawables.ic_notification)
                .setColor(FirebaseClient.getAppContext().getResources().getColor(ChatColors.notification_accent));
        if (style != null)
            builder.setStyle(style);
        // A non-null style doubles as the showHistory flag, so inbox-style notifications open the
        // history screen when tapped.
        builder.setContentIntent(buildContentIntent(senderName, senderId, style != null, isServerMessage))
                .setContentTitle("Acme chat")
                .setContentText(toolBarTitle)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        // Sound, priority and defaults set on the builder take effect below O; from O on, the
        // channel's settings govern them.
        final Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
    }
}
