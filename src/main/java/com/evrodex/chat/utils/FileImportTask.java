package com.evrodex.chat.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evrodex.chat.BusProvider;
import com.evrodex.chat.events.FileAttachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * Copies a picked document into the chat's document directory off the main thread, then posts it
 * as a FileAttachment on the bus (on the main thread). A failed copy posts nothing.
 */
public class FileImportTask {
    private final Uri uri;
    private final String chatId;
    private final Activity activity;

    public FileImportTask(Uri uri, String chatId, Activity activity) {
        this.uri = uri;
        this.chatId = chatId;
        this.activity = activity;
    }

    public void execute() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                String name = UriFileUtils.getDisplayName(activity, uri);
                if (name != null) {
                    name = new File(name).getName();
                    if (name.isEmpty() || name.equals(".") || name.equals("..")) {
                        name = null;
                    }
                }
                File dir = new File(ChatFileHelper.getDocumentDir(chatId));
                dir.mkdirs();
                File copy = new File(dir, name != null ? name : "file_" + System.currentTimeMillis());
                try (InputStream in = activity.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                FileAttachment attachment = new FileAttachment(name, Uri.fromFile(copy));
                new Handler(Looper.getMainLooper()).post(() -> BusProvider.getBus().post(attachment));
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        executor.shutdown();
    }
}
