/*
 * Carries message metadata, namely a source, a type and a need id, which Message stores and places
 * in its toMap output.
 */
package com.evrodex.chat.models.message;

public class Context {
    String msgSource;
    String msgType;
    public Context() {
    }

    public String getMsgSource() {
        return msgSource;
    }

    public String getMsgType() {
        return msgType;
    }

    public long getNeedId() {
        return needId;
    }

    public void setMsgSource(String msgSource) {
        this.msgSource = msgSource;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setNeedId(long needId) {
        this.needId = needId;
    }

    /**
     * Defaults to 0 when no id is supplied, and toString reports only this field.
     */
    long needId = 0;

    @Override
    public String toString() {
        return "Context{" +
                "needId=" + needId +
                '}';
    }

    public Context(long needId) {
        this.needId = needId;

    }
}
