// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no registry here):
// one in-memory tree per FirebaseApp, shared by every reference of that app, whose listeners are called on
// change (see Repo). Nothing is kept on disk or sent anywhere.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private final FirebaseApp app;
    final Repo repo = new Repo();
    private boolean persistenceEnabled;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        FirebaseDatabase database = instances.get(app.getName());
        if (database == null) {
            database = new FirebaseDatabase(app);
            instances.put(app.getName(), database);
        }
        return database;
    }

    public FirebaseApp getApp() {
        return app;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** Kept only: the tree lives in memory for the life of the process either way. */
    public synchronized void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }

    /** Drops the connection: the writes queued through onDisconnect() run now, as the server would run them. */
    public void goOffline() {
        repo.runOnDisconnect();
    }

    public void goOnline() {
    }
}
