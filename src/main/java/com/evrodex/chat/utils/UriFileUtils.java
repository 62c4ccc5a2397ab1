/*
 * Resolves content and file URIs to filesystem paths, display names and sizes through the content
 * resolver. getFilePath chooses one of three strategies by API level. The document route, used
 * from KitKat on, inspects the URI authority to handle external storage, downloads and media
 * documents, then falls back to the plain content and file schemes. The cursor helpers read only
 * the first row and return null or a default when nothing is found. formatFileSize turns a byte
 * count into a short decimal number.
 */
package com.evrodex.chat.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.evrodex.chat.FirebaseClient;

import java.text.DecimalFormat;

import timber.log.Timber;

public class UriFileUtils {

    /**
     * Reads only the MediaStore DATA column from the first row. The finally block closes the
     * cursor on every path, and null means the query returned no row.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Returns the first row's DISPLAY_NAME, or null when the query returns no row; the cursor is
     * closed in finally.
     */
    public static String getDisplayName(Context context, Uri uri) {
        Cursor cursor = null;
        final String column = MediaStore.MediaColumns.DISPLAY_NAME;
        final String[] projection = {""};
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public static String getFilePath(final Context context, final Uri uri) {
        // Below API 11 this uses a plain resolver query, below 19 a CursorLoader, and otherwise
        // the document-aware path.
        if (Build.VERSION.SDK_INT < 11)
            return getPathLegacy(context, uri);
        else if (Build.VERSION.SDK_INT < 19)
            return getPathWithCursorLoader(context, uri);
        else
            return getPathForDocumentUri(context, uri);
    }

    @SuppressLint("NewApi")
    public static String getPathWithCursorLoader(Context context, Uri contentUri) {
        String[] proj = { "" };
        String result = null;
        CursorLoader cursorLoader = new CursorLoader(context, contentUri, proj, null, null, null);
        // loadInBackground runs the query synchronously on the calling thread, so a caller on the
        // main thread blocks until it returns.
        Cursor cursor = cursorLoader.loadInBackground();
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }

    @SuppressLint("NewApi")
    public static String getPathForDocumentUri(final Context context, final Uri uri) {
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // An id such as "primary:DCIM/a.jpg" maps to the external storage directory plus
                // "/DCIM/a.jpg", and a bare "primary" gives that directory with a trailing slash.
                // Other volumes are placed under /storage with every colon turned into a slash, so
                // "ABCD-1234:Docs/a.pdf" becomes "/storage/ABCD-1234/Docs/a.pdf".
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("primary".equalsIgnoreCase(type))
                    if (split.length>1)
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    else
                        return Environment.getExternalStorageDirectory() + "/";
                else
                    return "/storage"+ "/" + docId.replace(":", "/");
            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {
                // A known display name is resolved as a file directly under the public Download
                // folder, without querying the file's actual location.
                String fileName = getDisplayName(context, uri);
                if (fileName != null) {
                    return Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName;
                }
                // Fallback: the document id is parsed as a long and appended to the public
                // downloads URI; a non-numeric id makes Long.valueOf throw NumberFormatException.
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(id));
                return getDataColumn(context, contentUri, null, null);
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // An id such as "image:42" splits into a type prefix that picks the images, video
                // or audio table; any other prefix leaves contentUri null.
                final String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type))
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                else if ("video".equals(type))
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                else if ("audio".equals(type))
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                final String selection = "";
                final String[] selectionArgs = new String[] {};
                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        // MediaStore (and general)
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Photos URIs return their last path segment instead of a filesystem path.
            if (isGooglePhotosUri(uri))
                return uri.getLastPathSegment();
            return getDataColumn(context, uri, null, null);
        }
        // File
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File URIs already carry the path.
            return uri.getPath();
        }
        // Anything else, including document URIs from other providers, yields null.
        return null;
    }

    public static String getPathLegacy(final Context context, final Uri uri) {
        String[] proj = { "" };
        // Starts as an empty string, so a null cursor returns "" here, while the CursorLoader
        // variant returns null.
        String result = "";
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }

    public static long getFileSize(Uri fileUri) {
        // Stays 0 when the query returns no row or the SIZE value is null, so 0 stands for an
        // unknown size as well as an empty file.
        long fileSize = 0;
        Timber.d("Receiving file size from Uri: %s", fileUri.toString());
        Cursor returnCursor = FirebaseClient.getAppContext().getContentResolver().query(fileUri, null, null, null, null, null);
        try {
            if (returnCursor != null && returnCursor.moveToFirst()) {
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                if (!returnCursor.isNull(sizeIndex))
                    fileSize = returnCursor.getLong(sizeIndex);
            }
        } finally {
            if (returnCursor != null)
                returnCursor.close();
        }
        return fileSize;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isGoogleAppsUri(Uri uri) {
        // Matches anywhere in the whole URI string, ignoring case, unlike the exact authority
        // checks around it.
        return String.valueOf(uri).toLowerCase().contains("com.google.android.apps");
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static String formatFileSize(long size) {
        // Zero and negative sizes return "0" at once, which also keeps Math.log10 away from
        // non-positive input.
        if(size <= 0) return "0";
        final String[] units = new String[] { "", "", "", "", "" };
        // Counts whole steps of 1024. For 2048 the log ratio is 1.1, so digitGroups is 1 and
        // 2048/1024 formats as "2". For 1500 the ratio is about 1.05, so 1500/1024 formats as
        // "1.5". The formatted number is followed by a space and the units entry at that index.
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
