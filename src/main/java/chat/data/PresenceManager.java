package chat.data;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.evrodex.chat.BusProvider;
import com.evrodex.chat.ChatBackend;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.events.PresenceChangeEvent;
import com.evrodex.chat.models.User;
import com.evrodex.chat.models.presence.Presence;
import com.evrodex.chat.models.presence.Status;
import com.evrodex.chat.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presence records under "presence/{uuid}": the signed-in user's own (kept while the listener runs, and
 * set offline by the server when the connection drops) and the other users' that a chat subscribes to,
 * reported on the bus as PresenceChangeEvent.
 */
public class PresenceManager {
    private final ChatBackend backend;
    private final Map<String, ValueEventListener> subscriptions = new HashMap<>();

    public PresenceManager(ChatBackend backend) {
        this.backend = backend;
    }

    public DatabaseReference getPresenceRef(User user) {
        return backend.getFirebaseRef("presence").child(user.getUUID());
    }

    /** Marks the user online (available when the app is in the background) and offline on disconnect. */
    public void startPresenceListener() {
        User me = UserUtils.getCurrentUser();
        if (me == null) return;
        getPresenceRef(me).onDisconnect().updateChildren(statusMap(Presence.OFFLINE));
        updatePresence(FirebaseClient.isAppInForeground() ? Presence.ONLINE : Presence.AVAILABLE);
    }

    public void stopPresenceListener() {
        User me = UserUtils.getCurrentUser();
        if (me == null) return;
        getPresenceRef(me).onDisconnect().cancel();
        updatePresence(Presence.OFFLINE);
    }

    public void updatePresence(Presence presence) {
        User me = UserUtils.getCurrentUser();
        if (me == null || !backend.hasPresenceListener()) return;
        getPresenceRef(me).updateChildren(statusMap(presence));
    }

    private static Map<String, Object> statusMap(Presence presence) {
        Map<String, Object> status = new Status(presence).toMap();
        status.put("lastSeenTime", ServerValue.TIMESTAMP);
        return status;
    }

    /** An empty record posts an event with an empty status, which the chat shows as offline. */
    public void subscribe(User user) {
        if (user == null || subscriptions.containsKey(user.getUUID())) return;
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Status status = snapshot.getValue(Status.class);
                if (status == null) {
                    BusProvider.getBus().post(new PresenceChangeEvent(""));
                } else {
                    BusProvider.getBus().post(new PresenceChangeEvent(UserUtils.getPresenceLabel(status),
                            Presence.fromString(status.getPresence()), status));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        subscriptions.put(user.getUUID(), listener);
        getPresenceRef(user).addValueEventListener(listener);
    }

    public void unsubscribe(User user) {
        ValueEventListener listener = user == null ? null : subscriptions.remove(user.getUUID());
        if (listener != null) getPresenceRef(user).removeEventListener(listener);
    }
}
