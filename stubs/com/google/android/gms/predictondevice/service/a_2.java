// Stand-in for the on-device smart-reply predictor of ML Kit (com.google.firebase:firebase-ml-natural-language-smart-reply-model,
// served by no registry here), which the app's copies of PredictorJni and PredictOnDeviceFallbackService build on. The
// library ships this class under this short name; the stand-in keeps it.
// The binder through which a client reaches the fallback service's predictor; it runs on the given executor.
package com.google.android.gms.predictondevice.service;

import android.app.Service;
import android.os.Binder;

import java.util.concurrent.ExecutorService;

public class a_2 extends Binder {
    final Service service;
    final ExecutorService executor;

    public a_2(Service service, ExecutorService executor) {
        this.service = service;
        this.executor = executor;
    }

    public a_2 asBinder() {
        return this;
    }
}
