package com.evrodex.chat.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.evrodex.businessapp.base.App;

import java.io.IOException;

/**
 * Which app the chat module runs in (this business app, or a user app), its build and environment,
 * and the keys the manifest's meta-data carries.
 */
public final class AppHelper {
    private static final String BUSINESS_APP_PACKAGE = "com.evrodex.businessapp";

    private AppHelper() {
    }

    private static Context context() {
        return App.getInstance();
    }

    public static boolean isBusinessAppPackage() {
        return context().getPackageName().startsWith(BUSINESS_APP_PACKAGE);
    }

    public static boolean isBusinessApp() {
        return isBusinessAppPackage();
    }

    public static boolean isBizApp() {
        return isBusinessAppPackage();
    }

    public static boolean isUserAppPackage() {
        return !isBusinessAppPackage();
    }

    public static boolean isUserApp() {
        return isUserAppPackage();
    }

    public static boolean isDebugBuild() {
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** A debuggable build: it offers what release builds only get once a module is installed. */
    public static boolean isTestBuild() {
        return isDebugBuild();
    }

    /** The development servers are chosen in the app's settings (AppPreferences.isEnvIsDebug). */
    public static boolean isDevEnvironment() {
        return app.data.AppPreferences.INSTANCE.isEnvIsDebug();
    }

    /** A value of the application's manifest meta-data; empty when there is none. */
    public static String readConfigValue(String key, Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Its callers handle an IOException, as when the key is read from a file. */
    public static String getMapApiKey(String key, Context context) throws IOException {
        return readConfigValue(key, context);
    }

    public static String getAndroidId() {
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** PendingIntent flags with the mutability flag that Android 12 and later require. */
    public static int addPlatformFlag(int flags) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }

    /** The app's launcher activity, under the chat screens of a notification; null when there is none. */
    public static Class<?> getHomeActivityClass(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            return launch == null || launch.getComponent() == null ? null : Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
