/*
 * Describes a file to send: its name, its URI, and its size, which is read once here. The MIME
 * type is looked up from the content resolver on every call.
 */
package com.evrodex.chat.events;

import android.net.Uri;
import android.text.TextUtils;

import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.utils.UriFileUtils;

public class FileAttachment {

    String name;

    Uri uri;

    long size;

    public FileAttachment(String name, Uri uri) {
        this.name = name;
        this.uri = uri;
        // The size is fixed at construction, so later changes to the file are not seen.
        this.size = UriFileUtils.getFileSize(uri);
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return FirebaseClient.getAppContext().getContentResolver().getType(getUri());
    }

    public Long getSize() {
        return size;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean hasName() {
        return !TextUtils.isEmpty(getName());
    }

    // Files must be smaller than 20 MB.
    public boolean isUnderSizeLimit() {
        // 20971520 is 20 × 1024 × 1024, so a file of exactly that many bytes fails.
        return size < 20971520L;
    }
}
