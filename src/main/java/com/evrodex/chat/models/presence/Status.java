/*
 * Builds a presence record for the current user in the shape Firebase Realtime Database uses. Both
 * constructors fill the identity fields (phone, platform, user type, device id and name) from
 * preferences, the current user and the device. Only the Presence constructor also sets the
 * presence text. toMap flattens the fields into a key-value map, and the getters and setters let
 * the same class be read back from a snapshot.
 */
package com.evrodex.chat.models.presence;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.evrodex.chat.models.User;
import com.evrodex.chat.utils.AppHelper;
import com.evrodex.chat.utils.AppPreferences;
import com.evrodex.chat.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import constants.AppConstants;
import timber.log.Timber;

/**
 * Database keys with no matching property are skipped when a snapshot is read into this class.
 */
@IgnoreExtraProperties
public class Status {

    private String deviceId;
    private long   lastSeenTime;
    private String phoneNo;
    private String userName;
    private String userType;
    private String platformType;

    private String presence;

    /**
     * No-argument constructor that leaves presence null and lastSeenTime zero; platformType is
     * assigned here and again in initUserInfo.
     */
    Status() {
        platformType = AppConstants.platform;
        initUserInfo();
    }

    /**
     * Phone number and platform are always read. User type, device id and name are set only when a
     * current user exists; otherwise they stay null and the failure is logged. getUserType() must
     * be non-null or its toString call throws.
     */
    private void initUserInfo() {
        phoneNo = AppPreferences.getMobileNumber();
        platformType = AppConstants.platform;
        User user = UserUtils.getCurrentUser();
        if (user != null) {
            userType = user.getUserType().toString();
            deviceId = AppHelper.getAndroidId();
            userName = user.getUserName();
        } else
            Timber.e(new Exception("unable to initialize user info"));

    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getLastSeenTime() {
        return lastSeenTime;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getPresence() {
        return presence;
    }

    public String getUserType() {
        return userType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLastSeenTime(long lastSeenTime) {
        this.lastSeenTime = lastSeenTime;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setPresence(String presence) {
        this.presence = presence;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("presence", presence);
        result.put("lastSeenTime", lastSeenTime);
        result.put("platformType", platformType);
        if (phoneNo.length() != 0)
            result.put("phoneNo", phoneNo);
        result.put("userType", userType);
        result.put("deviceId", deviceId);
        result.put("userName", userName);
        return result;
    }

    @Override
    public String toString() {
        return "Status{" +
                "presence='" + presence + '\'' +
                ", lastSeenTime=" + lastSeenTime +
                ", platformType='" + platformType + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", userType='" + userType + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }

    /**
     * Stores the enum's text, so Presence.AWAY is kept as "away", and then fills the identity
     * fields; platformType comes from initUserInfo.
     */
    public Status(Presence presence) {
        this.presence = presence.toString();
        initUserInfo();
    }


}
