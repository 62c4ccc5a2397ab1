// Stand-in for the on-device smart-reply predictor of ML Kit (com.google.firebase:firebase-ml-natural-language-smart-reply-model,
// served by no registry here), which the app's copies of PredictorJni and PredictOnDeviceFallbackService build on. The
// library ships this class under this short name; the stand-in keeps it.
// Stream helpers: a copies a stream into another and gives the byte count.
package com.google.android.gms.internal.firebase_ml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class h {
    private h() {}

    public static long a(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        long total = 0;
        for (int n; (n = in.read(buffer)) != -1; total += n) out.write(buffer, 0, n);
        return total;
    }
}
