/*
 * Carries a voice message file path, which can be replaced after construction.
 */
package com.evrodex.chat.events;

import android.text.TextUtils;

public class VoiceMessageEvent {

    String filePath;

    public VoiceMessageEvent(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Null and empty paths both count as no voice message.
     */
    public boolean hasVoiceMessage() {
        return !TextUtils.isEmpty(filePath);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
