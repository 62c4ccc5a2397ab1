// Stand-in for the on-device smart-reply predictor of ML Kit (com.google.firebase:firebase-ml-natural-language-smart-reply-model,
// served by no registry here), which the app's copies of PredictorJni and PredictOnDeviceFallbackService build on. The
// library ships this class under this short name; the stand-in keeps it.
// A logger with a tag and a prefix: b logs an error, g a formatted debug line.
package com.google.android.gms.common.m;

import android.util.Log;

public class a_2 {
    private final String tag;
    private final String prefix;

    public a_2(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public void b(String message, Throwable error) {
        Log.e(tag, prefix + ": " + message, error);
    }

    public void g(String format, Object... args) {
        Log.d(tag, prefix + ": " + String.format(format, args));
    }
}
