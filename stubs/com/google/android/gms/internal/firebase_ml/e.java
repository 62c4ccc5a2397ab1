// Stand-in for the on-device smart-reply predictor of ML Kit (com.google.firebase:firebase-ml-natural-language-smart-reply-model,
// served by no registry here), which the app's copies of PredictorJni and PredictOnDeviceFallbackService build on. The
// library ships this class under this short name; the stand-in keeps it.
// The library's executors: a() gives the shared instance, zza(n) a pool of n threads.
package com.google.android.gms.internal.firebase_ml;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class e {
    private static final e instance = new e();

    private e() {}

    public static e a() {
        return instance;
    }

    public ExecutorService zza(int threads) {
        return Executors.newFixedThreadPool(threads);
    }
}
