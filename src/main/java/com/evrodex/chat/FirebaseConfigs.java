/*
 * Builds Firebase connection options for each app variant and environment, and picks the set that
 * matches the running build. currentOptions asks AppHelper whether this is the business or the
 * user app and whether it runs in the dev environment, then calls one of the builders. Each
 * builder reads its API key through AppHelper at call time, using FirebaseClient's app context,
 * and returns null if anything in building throws. The static URL fields are set once, when the
 * class first loads, from the same environment check.
 */
package com.evrodex.chat;

import app.config.BackendUrlKt;
import com.google.firebase.FirebaseOptions;
import com.evrodex.chat.utils.AppHelper;
import timber.log.Timber;

public class FirebaseConfigs {
    public static String liveDbUrl = "https://live-chat.example/";
    public static String devDbUrl = "https://test-chat.example/";
    /**
     * Copied once at class load; assigning devDbUrl or liveDbUrl later does not change dbUrl.
     */
    public static String dbUrl = AppHelper.isDevEnvironment() ? devDbUrl : liveDbUrl;
    /**
     * The environment's base address goes through BackendUrlKt.backendUrl, and its result is
     * stored once at class load.
     */
    public static String apiBaseUrl = BackendUrlKt.backendUrl(AppHelper.isDevEnvironment() ? "https://api-dev.example/" : "https://bizapi.example");

    public static FirebaseOptions bizAppDevOptions() {
        Timber.d("Firebase Config: BizApp-Dev");
        // Any RuntimeException from reading the key or building is printed and swallowed, so
        // callers must handle a null result.
        try {
            return new FirebaseOptions.Builder()
                    .setApplicationId("<BIZ_APP_DEV_APP_ID>")
                    .setApiKey(AppHelper.readConfigValue("FIREBASE_DEV_KEY", FirebaseClient.getAppContext()))
                    .setDatabaseUrl("https://test-chat.example/").setGcmSenderId("<DEV_SENDER_ID>")
                    .setStorageBucket("test-chat-storage.example")
                    .build();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Reached only when building the options threw.
        return null;
    }

    /**
     * Uses the same key name, database and bucket as userAppLiveOptions and differs only in
     * application id.
     */
    public static FirebaseOptions bizAppLiveOptions() {
        Timber.d("Firebase Config: BizApp-Live");
        try {
            return new FirebaseOptions.Builder()
                    .setApplicationId("<BIZ_APP_LIVE_APP_ID>")
                    .setApiKey(AppHelper.readConfigValue("FIREBASE_LIVE_KEY", FirebaseClient.getAppContext()))
                    .setDatabaseUrl("https://live-chat.example/").setGcmSenderId("<LIVE_SENDER_ID>").setStorageBucket("live-chat-storage.example").build();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Has its own key name, database and storage bucket, apart from the live and dev projects.
     */
    public static FirebaseOptions userAppCsLiveOptions() {
        Timber.d("Firebase Config: UserApp-Live");
        try {
            return new FirebaseOptions.Builder()
                    .setApplicationId("<CS_APP_LIVE_APP_ID>")
                    .setApiKey(AppHelper.readConfigValue("FIREBASE_CS_KEY", FirebaseClient.getAppContext()))
                    .setDatabaseUrl("https://cs-chat.example/").setGcmSenderId("<CS_SENDER_ID>").setStorageBucket("cs-chat-storage.example").build();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Picks the options that match the running app and its build environment.
    public static FirebaseOptions currentOptions() {
        // The business app is checked first, so if both flags were true the business options would
        // win.
        if (AppHelper.isBizApp()) {
            return AppHelper.isDevEnvironment() ? bizAppDevOptions() : bizAppLiveOptions();
        } else if (AppHelper.isUserApp()) {
            return AppHelper.isDevEnvironment() ? userAppDevOptions() : userAppLiveOptions();
        }

        // Neither app type matched: an exception is logged for its stack trace and null is
        // returned, just as when a builder fails.
        Timber.d(new Exception("Unknown Firebase environment!!!"));
        return null;
    }

    /**
     * Shares the dev key name, database and bucket with bizAppDevOptions and differs only in
     * application id and log text.
     */
    public static FirebaseOptions userAppDevOptions() {
        Timber.d("Firebase Config: UserApp-Dev");
        try {
            return new FirebaseOptions.Builder()
                    .setApplicationId("<USER_APP_DEV_APP_ID>")
                    .setApiKey(AppHelper.readConfigValue("FIREBASE_DEV_KEY", FirebaseClient.getAppContext()))
                    .setDatabaseUrl("https://test-chat.example/").setGcmSenderId("<DEV_SENDER_ID>").setStorageBucket("test-chat-storage.example").build();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static FirebaseOptions userAppLiveOptions() {
        Timber.d("Firebase Config: UserApp-Live");
        try {
            return new FirebaseOptions.Builder()
                    .setApplicationId("<USER_APP_LIVE_APP_ID>")
                    .setApiKey(AppHelper.readConfigValue("FIREBASE_LIVE_KEY", FirebaseClient.getAppContext()))
                    .setDatabaseUrl("https://live-chat.example/").setGcmSenderId("<LIVE_SENDER_ID>").setStorageBucket("live-chat-storage.example").build();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
