/*
 * Wraps SharedPreferences behind static getters and setters so callers need no Context. Every call
 * uses an application context that getContext fetches once from FirebaseClient and caches. Generic
 * keys live in one private file. Business id, customer id and mobile number are read from a second
 * app user file, which this class never writes. Writes use apply and return before the data
 * reaches disk, while clear uses commit and blocks until the general file is emptied.
 */
package com.evrodex.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrodex.chat.FirebaseClient;

public class AppPreferences {

    /**
     * File behind every generic get, put, remove and clear call.
     */
    private static String preferencesName = "chat.preferences";

    /**
     * Read only by getBusinessId, getCustomerId and getMobileNumber; clear and clearOnSignOut
     * leave this file untouched.
     */
    private static String appUserPreferencesName = "com.evrodex.businsessapp.AppUser.v2";
    private static Context appContext;

    /**
     * Drops the write without notice when the context or key is null; the other put helpers and
     * removeKey share this guard.
     */
    private static void putIntPref(Context ctx, String key, int value) {
        if ((ctx == null) || (key == null)) return;
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private static void putLongPref(Context ctx, String key, long value) {
        if ((ctx == null) || (key == null)) {
            return;
        }
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private static void putStringPref(Context ctx, String key, String value) {
        if ((ctx == null) || (key == null)) {
            return;
        }
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        editor.putString(key, value);
        editor.apply();
    }

    private static void putBooleanPref(Context ctx, String key, boolean value) {
        if ((ctx == null) || (key == null)) {
            return;
        }
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(String key, int value) {
        putIntPref(getContext(), key, value);
    }

    public static void putLong(String key, long value) {
        putLongPref(getContext(), key, value);
    }

    public static void putString(String key, String value) {
        putStringPref(getContext(), key, value);
    }

    public static void putBoolean(String key, boolean value) {
        putBooleanPref(getContext(), key, value);
    }

    /**
     * Returns a boxed 0, not null, when BUSINESS_ID was never stored; getCustomerId behaves the
     * same for CUSTOMER_ID.
     */
    public static Long getBusinessId() {
        Context context = getContext();
        return getPrefsByName(context, appUserPreferencesName).getLong("BUSINESS_ID", 0);
    }

    /**
     * Synchronized so concurrent first calls store one context; if FirebaseClient still returns
     * null, the fetch is retried on the next call.
     */
    private synchronized static Context getContext() {
        if (appContext == null) {
            appContext = FirebaseClient.getAppContext();
        }

        return appContext;
    }

    public static Long getCustomerId() {
        Context context = getContext();
        return getPrefsByName(context, appUserPreferencesName).getLong("CUSTOMER_ID", 0);
    }

    /**
     * The second argument is the fallback returned when the key is absent.
     */
    public static int getInt(String key, int value) {
        return getPrefs(getContext()).getInt(key, value);
    }

    public static long getLong(String key, long value) {
        return getPrefs(getContext()).getLong(key, value);
    }

    private static SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getPrefsByName(Context ctx, String name) {
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty string when no number is stored.
     */
    public static String getMobileNumber() {
        Context context = getContext();
        return getPrefsByName(context, appUserPreferencesName).getString("SP_MOBILE_NO", "");
    }

    private static String getStringWithoutDefault(Context ctx, String key) {
        return getStringWithDefault(ctx, key, null);
    }

    private static String getStringWithDefault(Context ctx, String key, String defaultValue) {
        return getPrefs(ctx).getString(key, defaultValue);
    }

    /**
     * Returns null for a missing key, unlike getStringOrDefault.
     */
    public static String getStringOrNull(String key) {
        return getStringWithoutDefault(getContext(), key);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return getStringWithDefault(getContext(), key, defaultValue);
    }

    private static void removeKey(Context ctx, String key) {
        if ((ctx == null) || (key == null)) return;
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        editor.remove(key);
        editor.apply();
    }

    public static void remove(String key) {
        removeKey(getContext(), key);
    }

    /**
     * Exceptions from the editor are printed and swallowed, so callers get no signal that clearing
     * failed.
     */
    public static void clear() {
        try {
            SharedPreferences.Editor edit = getPrefs(getContext()).edit();
            edit.clear().commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Chat sign-out: the chat user, tokens and unread state go with it. */
    public static void clearOnSignOut() {
        // Delegates to clear, so only the general file is wiped; the app user file keeps its ids
        // and mobile number.
        clear();
    }
}
