// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, served by no registry here):
// each app's bucket is a folder on this machine, <files dir>/firebase-storage/<app name>/, and an object's path
// is its file's path below that folder. Transfers are done inside the call that starts them.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private final File bucket;

    private FirebaseStorage(File bucket) {
        this.bucket = bucket;
    }

    @NonNull
    public static FirebaseStorage getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    @NonNull
    public static FirebaseStorage getInstance(@NonNull FirebaseApp app) {
        return new FirebaseStorage(new File(app.getApplicationContext().getFilesDir(), "firebase-storage/" + app.getName()));
    }

    @NonNull
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    @NonNull
    public StorageReference getReference(@NonNull String location) {
        return getReference().child(location);
    }

    File fileOf(String path) {
        return new File(bucket, path);
    }
}
