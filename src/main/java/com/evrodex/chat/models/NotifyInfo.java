/*
 * Builds the payload that describes a chat notification's sender and receiver. The constructor
 * records source and platform, and puts the current user's id in userPid in the user app or in
 * businessId otherwise; with no signed-in user both ids stay 0. NotifyReceiver then fills the
 * opposite id with the target, sets chatAvail and the sender's name, and returns the same object
 * so calls can chain. getPairId joins both ids into one key.
 */
package com.evrodex.chat.models;

import com.evrodex.chat.utils.AppHelper;
import com.evrodex.chat.utils.UserUtils;

public class NotifyInfo {
    String source;
    String platform;
    String sourceUserName;

    long businessId;
    long userPid;
    boolean chatAvail;

    public NotifyInfo() {
        boolean isUserApp = AppHelper.isUserAppPackage();
        source = isUserApp ?
                "UserApp" : "BusinessApp";
        platform = "Android";
        User user = UserUtils.getCurrentUser();

        if (user != null && isUserApp) {
            userPid = user.getUserId();
        } else if (user != null && !isUserApp) {
            businessId = user.getUserId();
        }
    }

    public NotifyInfo NotifyReceiver(long targetId, boolean isOnlineOrRecieving) {
        if (AppHelper.isUserAppPackage()) {
            this.businessId = targetId;
        } else {
            this.userPid = targetId;
        }
        this.chatAvail = isOnlineOrRecieving;
        // Falls back to "-" when no user is signed in.
        this.sourceUserName = UserUtils.getCurrentUser() != null ?
                UserUtils.getCurrentUser().getUserName() : "-";
        return this;
    }

    public long getBusinessId() {
        return businessId;
    }

    public String getPairId() {
        // The smaller id comes first, so the prefix order varies: businessId 3 and userPid 7 give
        // "B3_U7", businessId 9 and userPid 4 give "U4_B9", and equal ids take the U-first form.
        return businessId < userPid ?
                "B" + businessId + "_U" + userPid : "U" + userPid + "_B" + businessId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSource() {
        return source;
    }

    public long getUserPid() {
        return userPid;
    }

    public boolean isChatAvail() {
        return chatAvail;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setChatAvail(boolean chatAvail) {
        this.chatAvail = chatAvail;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserPid(long userPid) {
        this.userPid = userPid;
    }
}
