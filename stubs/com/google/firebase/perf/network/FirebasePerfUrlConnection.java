// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, served by no registry here):
// there is no metrics server, so the connection is handed back unchanged, unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
