/*
 * Static entry points to the remote config instance; init and the getters go through getInstance,
 * so the first of them creates and configures it and schedules a fetch.
 */
package com.evrodex.remoteconfig;

public class RemoteConfigUtils {

    public static void init() {
        RemoteConfigManager.getInstance();
    }
    public static void fetch() {
        // Schedules another fetch; the one-hour minimum interval set in getInstance still applies.
        RemoteConfigManager.scheduleStart();
    }
    public static boolean getBoolean(String key) {
        return RemoteConfigManager.getInstance().getBoolean(key);
    }
    public static String getString(String key) {
        return RemoteConfigManager.getInstance().getString(key);
    }
    public static long getLong(String key) {
        return RemoteConfigManager.getInstance().getLong(key);
    }

    public static int getLastFetchStatus() {
        return RemoteConfigManager.getInstance().getInfo().getLastFetchStatus();
    }
    public static long getLastFetchTime() {
        return RemoteConfigManager.getInstance().getInfo().getFetchTimeMillis();
    }
}
