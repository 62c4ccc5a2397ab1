package chat.data;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.evrodex.chat.ChatBackend;
import com.evrodex.chat.models.User;
import com.evrodex.chat.models.history.History;
import com.evrodex.chat.models.need.NeedInfo;
import com.evrodex.chat.utils.AppPreferences;
import com.evrodex.chat.utils.JsonUtils;
import com.evrodex.chat.utils.UnreadMessageManager;
import com.evrodex.chat.utils.UserUtils;

import constants.PrefKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversation list under "history/{owner uuid}/{other uuid}": one History record per chat partner,
 * with the last message, its time and the owner's unread count. Pages hold 10 records, newest first.
 */
public class ChatHistory implements ValueEventListener {
    private static final int PAGE_SIZE = 10;
    private final ChatBackend backend;
    private boolean unreadAttached;

    public ChatHistory(ChatBackend backend) {
        this.backend = backend;
    }

    private DatabaseReference historyOf(String ownerUuid) {
        return backend.getFirebaseRef("history").child(ownerUuid);
    }

    /** The signed-in user's history. */
    public DatabaseReference getHistoryRef() {
        return historyOf(UserUtils.getCurrentUser().getUUID());
    }

    /** The signed-in user's history entry for the chat with uuid. */
    public DatabaseReference getHistoryRef(String uuid) {
        return getHistoryRef().child(uuid);
    }

    public Query getHistory() {
        return getHistoryRef().orderByChild("lastMsgAt").limitToLast(PAGE_SIZE);
    }

    public Query getHistoryBefore(long lastMsgAt) {
        return getHistoryRef().orderByChild("lastMsgAt").endAt(lastMsgAt - 1).limitToLast(PAGE_SIZE);
    }

    public Query getHistoryByName(String name) {
        return getHistoryRef().orderByChild("name").startAt(name).endAt(name + "\uf8ff");
    }

    public Query getUnreadHistory() {
        return getHistoryRef().orderByChild("newMsgCount").startAt(1);
    }

    /**
     * Writes the entry that owner "to" keeps for the chat with "from": from's name, the message snippet and
     * its time, one more unread message, the needs it is about and a contact number.
     */
    public void updateHistory(User from, User to, String lastMsg, Map<String, NeedInfo> needInfo, String contactNo) {
        DatabaseReference entry = historyOf(to.getUUID()).child(from.getUUID());
        boolean unread = !UserUtils.isCurrentUser(to.getUUID());
        entry.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                History old = snapshot.getValue(History.class);
                Map<String, Object> update = new HashMap<>();
                update.put("name", from.getUserName());
                update.put("lastMsg", lastMsg);
                update.put("lastMsgAt", ServerValue.TIMESTAMP);
                update.put("newMsgCount", unread ? (old == null ? 0 : old.getNewMsgCount()) + 1 : 0);
                if (contactNo != null) update.put("contactNo", contactNo);
                for (Map.Entry<String, NeedInfo> need : needInfo.entrySet()) {
                    update.put("leadDetail/" + need.getKey() + "/needName", need.getValue().getNeedName());
                }
                entry.updateChildren(update);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** The signed-in user has read the chat with user. */
    public void resetUnreadCount(User user) {
        getHistoryRef(user.getUUID()).child("newMsgCount").setValue(0);
    }

    /** Keeps the unread totals (and the chats with unread messages) up to date while attached. */
    public void attachUnreadListener() {
        if (unreadAttached || UserUtils.getCurrentUser() == null) return;
        unreadAttached = true;
        getUnreadHistory().addValueEventListener(this);
    }

    public void detachUnreadListener() {
        if (!unreadAttached) return;
        unreadAttached = false;
        getUnreadHistory().removeEventListener(this);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        int total = 0;
        List<String> unreadChats = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            History history = child.getValue(History.class);
            if (history == null || history.getNewMsgCount() <= 0) continue;
            total += history.getNewMsgCount();
            unreadChats.add(child.getKey());
        }
        AppPreferences.putString(PrefKeys.unreadMsgListKey, JsonUtils.toJson(unreadChats));
        UnreadMessageManager.setUnread(total);
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
