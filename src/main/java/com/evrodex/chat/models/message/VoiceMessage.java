/*
 * Describes a recorded voice clip in a message by file name, a size stored as a double and an
 * upload flag; Message.toMap places it as a nested object in the stored record.
 */
package com.evrodex.chat.models.message;

public class VoiceMessage {
    private String fileName;
    private double size;
    private boolean isUploaded;
    public VoiceMessage() {
    }

    public VoiceMessage(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public double getSize() {
        return size;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    @Override
    public String toString() {
        // Leaves size out of the text form, as PictureMessage does.
        return "VoiceMessage{" +
                "fileName='" + fileName + '\'' +
                ", isUploaded=" + isUploaded +
                '}';
    }
}
