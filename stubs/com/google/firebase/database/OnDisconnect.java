// Stand-in for Firebase Realtime Database (not served): writes kept until the client loses its connection,
// which here is FirebaseDatabase.goOffline().
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public class OnDisconnect {
    private final DatabaseReference ref;

    OnDisconnect(DatabaseReference ref) {
        this.ref = ref;
    }

    public Task<Void> setValue(@Nullable Object value) {
        ref.database.repo.queueOnDisconnect(ref.path, Collections.singletonMap(ref.path, value));
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(@NonNull Map<String, Object> update) {
        ref.database.repo.queueOnDisconnect(ref.path, ref.below(update));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Drops the writes queued at this location and below it. */
    public Task<Void> cancel() {
        ref.database.repo.cancelOnDisconnect(ref.path);
        return Tasks.forResult(null);
    }
}
