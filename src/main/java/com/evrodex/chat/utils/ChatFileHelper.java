package com.evrodex.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.ui.activities.LocationActivity;

import java.io.File;

/** Where the chat keeps its files (per chat id), and the intents that pick or take them. */
public final class ChatFileHelper {
    private ChatFileHelper() {
    }

    private static String chatDir(String chatId, String kind) {
        return new File(FirebaseClient.getAppContext().getFilesDir(), "chat/" + chatId + "/" + kind).getPath();
    }

    public static String getDocumentDir(String chatId) {
        return chatDir(chatId, "documents");
    }

    public static String getVoiceDir(String chatId) {
        return chatDir(chatId, "voice");
    }

    /** A new recording's file for the chat. */
    public static File getVoiceFile(String chatId) {
        return new File(getVoiceDir(chatId), "voice_" + System.currentTimeMillis() + ".m4a");
    }

    /** A content uri (the app's file provider) for the camera to write a new picture to. */
    public static Uri createTempImageUri() {
        Context context = FirebaseClient.getAppContext();
        File image = new File(context.getCacheDir(), "chat/camera_" + System.currentTimeMillis() + ".jpg");
        image.getParentFile().mkdirs();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", image);
    }

    public static Intent createImageCaptureIntent(Uri output) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public static Intent createOpenDocumentIntent() {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*");
    }

    public static Intent createLocationIntent(Activity activity) {
        return new Intent(activity, LocationActivity.class);
    }
}
