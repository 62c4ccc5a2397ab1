package com.evrodex.chat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.evrodex.chat.FirebaseClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import timber.log.Timber;

/** Compressed copies of picked or taken pictures in the chat's image directory. */
public final class CacheFiles {
    private static final int MAX_SIDE = 1280;

    private CacheFiles() {
    }

    public static String getFilePathFromUri(Uri uri) {
        return UriFileUtils.getFilePath(FirebaseClient.getAppContext(), uri);
    }

    /**
     * Writes a JPEG of at most 1280 px a side for the chat and returns its path, or null when the
     * picture cannot be read. The path is read first; without one the uri is opened.
     */
    public static String compressImage(String path, String chatId, Uri uri) {
        Context context = FirebaseClient.getAppContext();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(context, path, uri, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = decode(context, path, uri, options);
            if (bitmap == null) {
                return null;
            }
            File dir = new File(ImageUtils.getImageDirectory(chatId));
            dir.mkdirs();
            File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }
            return out.getPath();
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    private static Bitmap decode(Context context, String path, Uri uri, BitmapFactory.Options options) throws Exception {
        if (path != null && new File(path).exists()) {
            return BitmapFactory.decodeFile(path, options);
        }
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
