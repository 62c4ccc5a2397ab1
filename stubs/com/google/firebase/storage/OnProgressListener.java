// Stand-in for Cloud Storage for Firebase (not served): hears a transfer's byte count.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

public interface OnProgressListener<ProgressT> {
    void onProgress(@NonNull ProgressT snapshot);
}
