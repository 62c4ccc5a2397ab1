package com.evrodex.chat;

import com.google.firebase.FirebaseOptions;
import com.evrodex.chat.utils.AppHelper;
import java.io.IOException;
import timber.log.Timber;

/**
 * Chooses the FirebaseOptions for the running app. Every builder method returns null when its key
 * cannot be read, so callers must handle null.
 */
public class FirebaseConfigs {
    public static String liveDbUrl = "https://live-chat.example/";
    public static String devDbUrl = "https://test-chat.example/";
    /**
     * Computed once when the class is first loaded. Later changes to devDbUrl or liveDbUrl do not
     * update it, and the builders below repeat the URLs as literals instead of reading these
     * fields.
     */
    public static String dbUrl = AppHelper.isDevEnvironment() ? devDbUrl : liveDbUrl;
    /**
     * Fixed at class load, the same as dbUrl.
     */
    public static String apiBaseUrl = AppHelper.isDevEnvironment() ? "https://api-dev.example/" : "https://bizapi.example";

    /**
     * Shares the key name and database URL with userAppDevOptions and differs from it only in app
     * ID.
     */
    public static FirebaseOptions bizAppDevOptions() {
        Timber.a("Firebase Config: BizApp-Dev");
        try {
            return new FirebaseOptions.Builder()
                    .c("<BIZ_APP_DEV_APP_ID>")
                    .b(AppHelper.readConfigValue("FIREBASE_DEV_KEY", FirebaseClient.getAppContext()))
                    .d("https://test-chat.example/").e("<DEV_SENDER_ID>")
                    .f("test-chat-storage.example")
                    .build();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when reading the key threw IOException.
        return null;
    }

    public static FirebaseOptions bizAppLiveOptions() {
        Timber.a("Firebase Config: BizApp-Live");
        try {
            return new FirebaseOptions.Builder()
                    .c("<BIZ_APP_LIVE_APP_ID>")
                    .b(AppHelper.readConfigValue("FIREBASE_LIVE_KEY", FirebaseClient.getAppContext()))
                    .d("https://live-chat.example/").e("<LIVE_SENDER_ID>").f("live-chat-storage.example").build();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static FirebaseOptions userAppCsLiveOptions() {
        Timber.a("Firebase Config: UserApp-Live");
        try {
            return new FirebaseOptions.Builder()
                    .c("<CS_APP_LIVE_APP_ID>")
                    .b(AppHelper.readConfigValue("FIREBASE_CS_KEY", FirebaseClient.getAppContext()))
                    .d("https://cs-chat.example/").e("<CS_SENDER_ID>").f("cs-chat-storage.example").build();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Picks the options that match the running app and its build environment.
    public static FirebaseOptions currentOptions() {
        // If both app checks were true, the business-app branch wins.
        if (AppHelper.isBizApp()) {
            return AppHelper.isDevEnvironment() ? bizAppDevOptions() : bizAppLiveOptions();
        } else if (AppHelper.isUserApp()) {
            return AppHelper.isDevEnvironment() ? userAppDevOptions() : userAppLiveOptions();
        }

        // The exception is only handed to the logger. Nothing is thrown, and the caller receives
        // null.
        Timber.d(new Exception("Unknown Firebase environment!!!"));
        return null;
    }

    public static FirebaseOptions userAppDevOptions() {
        Timber.a("Firebase Config: UserApp-Dev");
        try {
            return new FirebaseOptions.Builder()
                    .c("<USER_APP_DEV_APP_ID>")
                    .b(AppHelper.readConfigValue("FIREBASE_DEV_KEY", FirebaseClient.getAppContext()))
                    .d("https://test-chat.example/").e("<DEV_SENDER_ID>").f("test-chat-storage.example").build();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static FirebaseOptions userAppLiveOptions() {
        Timber.a("Firebase Config: UserApp-Live");
        try {
            return new FirebaseOptions.Builder()
                    .c("<USER_APP_LIVE_APP_ID>")
                    .b(AppHelper.readConfigValue("FIREBASE_LIVE_KEY", FirebaseClient.getAppContext()))
                    .d("https://live-chat.example/").e("<LIVE_SENDER_ID>").f("live-chat-storage.example").build();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
