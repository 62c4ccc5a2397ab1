package com.evrodex.chat.utils;

import com.evrodex.chat.FirebaseClient;

import java.io.File;

/** Where a chat's pictures are kept, beside its documents and voice notes. */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static String getImageDirectory(String chatId) {
        return new File(FirebaseClient.getAppContext().getFilesDir(), "chat/" + chatId + "/images").getPath();
    }
}
