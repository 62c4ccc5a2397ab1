/*
 * Lazily creates a single Firebase Remote Config instance, sets a one-hour minimum fetch interval
 * and in-app defaults, then posts a fetch-and-activate onto the main thread. Results are only
 * logged; callers read values through the instance returned by getInstance.
 */
package com.evrodex.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

class RemoteConfigManager {
    private static FirebaseRemoteConfig configInstance;

    public static void scheduleStart(){
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // A zero delay still defers runFetch until the main looper handles the message, so
        // getInstance has already stored configInstance and the fetch reuses it instead of
        // recursing.
        mainHandler.postDelayed(RemoteConfigManager::runFetch, 0);
    }

    private static void fetchConfig() {
        RemoteConfigManager.getInstance().fetchAndActivate()
                .addOnCompleteListener(
                        RemoteConfigManager::onFetchComplete)
                .addOnFailureListener(RemoteConfigManager::onFetchFailure);
    }

    public static FirebaseRemoteConfig getInstance() {
        if (configInstance == null) {
            configInstance = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            configInstance.setConfigSettingsAsync(configSettings);
            configInstance.setDefaultsAsync(RemoteConfigDefaults.defaultsResId);
            scheduleStart();
        }
        return configInstance;
    }

    private static void  runFetch() {
        Log.d("RemoteConfig", "init remote config Fetch..");
        try{
            fetchConfig();
        }catch (Exception e){
            Log.e("RemoteConfig", "Error in fetching remote config", e);
        }

    }

    private static  void  onFetchComplete(Task<Boolean> task){
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Fetch and Activated Succeeded");
        } else {
            Log.e("RemoteConfig", "Fetch failed");
        }
    }

    /**
     * A failed task triggers both this and onFetchComplete, so a failure is logged by each.
     */
    private static  void  onFetchFailure(Exception e){
        Log.e("RemoteConfig", "Fetch failed", e);
        e.printStackTrace();
    }

}
