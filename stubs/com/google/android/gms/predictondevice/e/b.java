// Stand-in for the on-device smart-reply predictor of ML Kit (com.google.firebase:firebase-ml-natural-language-smart-reply-model,
// served by no registry here), which the app's copies of PredictorJni and PredictOnDeviceFallbackService build on. The
// library ships this class under this short name; the stand-in keeps it.
// A predictor session of a host; a() ends it.
package com.google.android.gms.predictondevice.e;

public class b {
    private final c host;
    private boolean open = true;

    public b(c host) {
        this.host = host;
    }

    public void a() {
        open = false;
    }
}
