// Stand-in for Cloud Storage for Firebase (not served): an upload into the bucket folder (see FirebaseStorage).
package com.google.firebase.storage;

import androidx.annotation.NonNull;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private final StorageReference storage;

    UploadTask(StorageReference storage) {
        this.storage = storage;
    }

    @NonNull
    public StorageReference getStorage() {
        return storage;
    }

    public static class TaskSnapshot {
        private final StorageReference storage;
        private final long bytes;

        TaskSnapshot(StorageReference storage, long bytes) {
            this.storage = storage;
            this.bytes = bytes;
        }

        @NonNull
        public StorageReference getStorage() {
            return storage;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }
}
