package com.evrodex.chat;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.FirebaseStorage;
import chat.data.ChatHistory;
import chat.data.PresenceManager;

/**
 * FirebaseClient and FirebaseCsClient both implement this, and each passes itself when building
 * ChatHistory and PresenceManager.
 */
public interface ChatBackend {
    DatabaseReference getFirebaseRef(String refPath);
    ChatHistory getHistoryRepo();
    PresenceManager getPresenceRepo();
    boolean hasPresenceListener();
    FirebaseApp getFirebaseApp();
    FirebaseStorage getStorage();

}
