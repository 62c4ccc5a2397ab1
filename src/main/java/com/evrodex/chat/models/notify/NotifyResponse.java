/*
 * Holds the one status string from a notification response; the empty constructor and setter let
 * it be created first and then filled, and toString prints it for logging.
 */
package com.evrodex.chat.models.notify;

public class NotifyResponse {


    private String gcmStatus;


    public NotifyResponse() {
    }

    public String getGcmStatus() {

        return gcmStatus;
    }

    public void setGcmStatus(String gcmStatus) {
        this.gcmStatus = gcmStatus;
    }

    @Override
    public String toString() {
        return "NotifyResponse{" +
                "gcmStatus='" + gcmStatus + '\'' +
                '}';
    }
}
