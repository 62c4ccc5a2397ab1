package chat.data;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.evrodex.chat.ChatBackend;
import com.evrodex.chat.models.User;
import com.evrodex.chat.models.context.ChatContext;
import com.evrodex.chat.models.message.Message;
import com.evrodex.chat.models.message.MessageStatus;
import com.evrodex.chat.utils.UnreadMessageManager;

import java.util.Map;

/**
 * One conversation: its messages under "messages/{chat id}", each side's status (active, typing, last read)
 * under "status/{chat id}/{uuid}", the need it is about under "context/{chat id}", and its files in storage.
 */
public class ChatMessages {
    private static final int PAGE_SIZE = 15;
    private final ChatBackend backend;
    private final User fromUser;
    private final User toUser;
    private final String chatId;
    private final MessageStatus myStatus = new MessageStatus(false, false);

    public ChatMessages(ChatBackend backend, User fromUser, User toUser) {
        this.backend = backend;
        this.fromUser = fromUser;
        this.toUser = toUser;
        this.chatId = UnreadMessageManager.buildChatId(fromUser, toUser);
    }

    public DatabaseReference dataRef() {
        return backend.getFirebaseRef("messages").child(chatId);
    }

    private DatabaseReference statusRef(User user) {
        return backend.getFirebaseRef("status").child(chatId).child(user.getUUID());
    }

    private DatabaseReference contextRef() {
        return backend.getFirebaseRef("context").child(chatId);
    }

    /** The page of messages sent before sentAt, on the same location as query. */
    public static void loadMessagesBefore(Query query, long sentAt, ValueEventListener listener) {
        query.getRef().orderByChild("sentAt").endAt(sentAt - 1).limitToLast(PAGE_SIZE)
                .addListenerForSingleValueEvent(listener);
    }

    public void sendMessage(Message message, OnCompleteListener<Void> listener) {
        dataRef().push().setValue(message.toMap()).addOnCompleteListener(listener);
    }

    /** Saves a sent message's changed content (an uploaded file's name); its send time stays. */
    public void updateMessage(Message message, OnCompleteListener<Void> listener) {
        Map<String, Object> update = message.toMap();
        update.remove("sentAt");
        dataRef().child(message.getKey()).updateChildren(update).addOnCompleteListener(listener);
    }

    /** The other side's status. */
    public void addListener(ValueEventListener listener) {
        statusRef(toUser).addValueEventListener(listener);
    }

    public void removeListener(ValueEventListener listener) {
        statusRef(toUser).removeEventListener(listener);
    }

    public void setTyping(boolean typing) {
        myStatus.setTyping(typing);
        statusRef(fromUser).updateChildren(myStatus.toMap());
    }

    /** The user has the chat open: everything in it is read. */
    public void setOnlineStatus() {
        myStatus.setActive(true);
        statusRef(fromUser).updateChildren(myStatus.toMap());
    }

    public void setStatusOffline() {
        myStatus.setActive(false);
        myStatus.setTyping(false);
        statusRef(fromUser).updateChildren(myStatus.toMap());
    }

    public void saveContext(ChatContext context) {
        contextRef().setValue(context);
    }

    public void fetchLatestContext(ValueEventListener listener) {
        contextRef().addListenerForSingleValueEvent(listener);
    }

    public FirebaseStorage getStorage() {
        return backend.getStorage();
    }

    public StorageReference getStorageReference() {
        return getStorage().getReference().child(chatId);
    }

    public StorageReference documentStorageRef() {
        return getStorageReference().child("documents");
    }
}
