// Stand-in for the on-device smart-reply predictor of ML Kit (com.google.firebase:firebase-ml-natural-language-smart-reply-model,
// served by no registry here), which the app's copies of PredictorJni and PredictOnDeviceFallbackService build on. The
// library ships this class under this short name; the stand-in keeps it.
// a adds the second error to the first as suppressed.
package com.google.android.gms.internal.firebase_ml;

public final class n0 {
    private n0() {}

    public static void a(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
