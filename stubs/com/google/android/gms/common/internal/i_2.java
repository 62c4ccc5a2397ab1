// Stand-in for the on-device smart-reply predictor of ML Kit (com.google.firebase:firebase-ml-natural-language-smart-reply-model,
// served by no registry here), which the app's copies of PredictorJni and PredictOnDeviceFallbackService build on. The
// library ships this class under this short name; the stand-in keeps it.
// A request for a service; x2() gives its extra arguments.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public class i_2 {
    private final Bundle extraArgs;

    public i_2(Bundle extraArgs) {
        this.extraArgs = extraArgs;
    }

    public Bundle x2() {
        return extraArgs;
    }
}
