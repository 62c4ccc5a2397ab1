package com.evrodex.chat.utils;

import android.content.Context;
import android.content.Intent;

import com.evrodex.businessapp.base.feature.common.util.BusinessUrls;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.models.context.ChatContext;

/** Opens the lead that a chat is about, through the app's own lead link. */
public final class ChatTargetNavigator {
    private ChatTargetNavigator() {
    }

    public static void openChatTarget(ChatContext chatContext) {
        Context context = FirebaseClient.getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, new BusinessUrls().getLeadUri(
                String.valueOf(chatContext.getNeedId()), String.valueOf(chatContext.getBizId())))
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
