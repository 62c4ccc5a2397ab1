/*
 * Describes a file attached to a chat message: its stored name, MIME type, size in bytes and
 * upload flag. It also maps that name to a file under a sender's document directory. The getters
 * marked @Exclude derive display values and are kept out of Firebase serialization.
 */
package com.evrodex.chat.models.message;

import com.evrodex.chat.utils.ChatFileHelper;
import com.evrodex.chat.utils.UriFileUtils;

import com.google.firebase.database.Exclude;

import java.io.File;

public class DocumentMessage {
    private String fileName;
    private String mimeType;
    private long size;
    private boolean isUploaded;

    public DocumentMessage() {
    }

    public DocumentMessage(String fileName,long size){
        this.fileName=fileName;

        this.size=size;
    }


    public String getFileName() {
        return fileName;
    }

    /**
     * Builds the path from the sender's document directory, a slash and only the last component of
     * the stored name, so "docs/_a.pdf" resolves to the directory plus "/_a.pdf".
     */
    public File getLocalFile(String fromUserId) {
        return new File(ChatFileHelper.getDocumentDir(fromUserId) + "/" + localFileName(getFileName()));
    }

    /**
     * Drops any directory part of the stored name. A name of "." or ".." becomes an empty name,
     * and a null name becomes "null" through String.valueOf.
     */
    private static String localFileName(String fileName) {
        String name = new File(String.valueOf(fileName)).getName();
        if (name.equals(".") || name.equals("..")) {
            return "";
        }
        return name;
    }


    public String getMimeType() {
        return mimeType;
    }

    // Stored file names carry one leading character that is not shown to the user
    @Exclude
    public String getReadableFileName() {
        // Expects a non-empty name; for example, "_a.pdf" gives "a.pdf".
        return getFileName().substring(1);
    }

    @Exclude
    public String getReadableFileSize() {
        return UriFileUtils.formatFileSize(getSize());
    }

    public long getSize() {
        return size;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    @Override
    public String toString() {
        return "DocumentMessage{" +
                "fileName='" + fileName + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", size=" + size +
                ", isUploaded=" + isUploaded +
                '}';
    }
}
