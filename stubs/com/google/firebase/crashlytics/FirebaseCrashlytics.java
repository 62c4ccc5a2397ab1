// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, served by no registry here): there
// is no crash-report server, so it keeps what it is given (log lines, recorded exceptions, keys, user id) in
// memory, and writes each log line and exception to logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    final List<String> logs = new ArrayList<>();
    final List<Throwable> exceptions = new ArrayList<>();
    final Map<String, String> customKeys = new HashMap<>();
    String userId;

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void log(@NonNull String message) {
        logs.add(message);
        Log.i("FirebaseCrashlytics", message);
    }

    public synchronized void recordException(@NonNull Throwable throwable) {
        exceptions.add(throwable);
        Log.w("FirebaseCrashlytics", "recorded", throwable);
    }

    public synchronized void setUserId(@NonNull String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(@NonNull String key, @NonNull String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(@NonNull String key, boolean value) {
        setCustomKey(key, Boolean.toString(value));
    }

    public void setCustomKey(@NonNull String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public void setCustomKey(@NonNull String key, long value) {
        setCustomKey(key, Long.toString(value));
    }

    public void setCustomKey(@NonNull String key, float value) {
        setCustomKey(key, Float.toString(value));
    }

    public void setCustomKey(@NonNull String key, double value) {
        setCustomKey(key, Double.toString(value));
    }
}
