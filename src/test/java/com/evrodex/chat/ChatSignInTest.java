package com.evrodex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.chat.adapter.VoiceMessageViewHolder;
import backend.BackendServer;
import chat.data.ChatMessages;
import com.evrodex.chat.databinding.ItemVoiceMessageBinding;
import com.evrodex.chat.events.FileAttachment;
import com.evrodex.chat.models.User;
import com.evrodex.chat.models.UserType;
import com.evrodex.chat.models.history.History;
import com.evrodex.chat.models.message.Message;
import com.evrodex.chat.models.presence.Status;
import com.evrodex.chat.ui.quickreply.AddQuickReplyDialogFragment;
import com.evrodex.chat.ui.fragments.ChatFragment;
import com.evrodex.chat.ui.quickreply.QuickReplyActivity;
import com.evrodex.chat.utils.AuthSession;
import com.evrodex.chat.utils.ChatFileHelper;
import com.evrodex.chat.utils.MediaPlayerHolder;
import com.evrodex.chat.utils.MessageFactory;
import com.evrodex.chat.utils.UnreadMessageManager;
import com.evrodex.chat.utils.UriFileUtils;
import com.evrodex.chat.utils.UserUtils;
import com.evrodex.remoteconfig.RemoteConfigDefaults;
import com.evrodex.remoteconfig.RemoteConfigUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A business signs in to chat (the auth worker, with the backend's token), shows as available, sends a message and counts unread ones. */
@RunWith(RobolectricTestRunner.class)
public class ChatSignInTest {
    @Test
    public void signsInSendsAndCountsUnread() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").build());
            }
            Map<String, Object> config = new HashMap<>();
            config.put("is_firebase_chat_enabled", true);
            config.put("chat_max_token_lifetime_in_hr", 1);
            RemoteConfigUtils.init();
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
            User business = new User(5001, "Rao Plumbing Works", UserType.BUSINESS), customer = new User(7, "Asha", UserType.USER);
            FirebaseClient client = FirebaseClient.getInstance();
            client.init(RuntimeEnvironment.getApplication());
            context.getApplicationInfo().processName = context.getPackageName(); // as on a device: WorkManager runs work only there
            try {
                WorkManager.getInstance(context); // the App supplies its configuration
            } catch (IllegalStateException e) {
                WorkManager.initialize(context, new Configuration.Builder().build());
            }
            client.setCurrentUser(business);
            await(() -> AuthSession.isSessionActive() && client.isListenersInitialized());
            assertEquals("available", read(client.getPresenceRepo().getPresenceRef(business), Status.class).getPresence());

            ChatMessages chat = new ChatMessages(client, business, customer);
            chat.sendMessage(MessageFactory.createTextMessage(business, customer, "Coming at 5"),
                    task -> client.getHistoryRepo().updateHistory(business, customer, "Coming at 5", new HashMap<>(), null));
            DataSnapshot messages = readSnapshot(chat.dataRef());
            assertEquals("Coming at 5", messages.getChildren().iterator().next().getValue(Message.class).getTextMessage().getText());
            History atCustomer = read(client.getFirebaseRef("history/U7/B5001"), History.class);
            assertEquals(1, atCustomer.getNewMsgCount());
            assertEquals("Coming at 5", atCustomer.getLastMsg());

            client.getFirebaseRef("history/B5001/U7/newMsgCount").setValue(3);
            await(() -> UnreadMessageManager.getSavedTotalUnread() == 3);
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefaults.defaultsResId); // the app's defaults again
            server.stop();
        }
    }

    /** A quick reply typed in the add dialog and saved is stored and listed. */
    @Test
    public void savedQuickReplyIsListed() throws Exception {
        QuickReplyActivity screen = Robolectric.buildActivity(QuickReplyActivity.class).setup().get();
        screen.findViewById(ViewIds.addReplyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof AddQuickReplyDialogFragment).findFirst().get().requireView();
        ((EditText) dialog.findViewById(ViewIds.answerInput)).setText("hi");
        ((EditText) dialog.findViewById(ViewIds.questionInput)).setText("Are you open today?");
        dialog.findViewById(ViewIds.saveButton).performClick();
        RecyclerView replies = screen.findViewById(ViewIds.replyList);
        await(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
    }

    /** An app paused behind a dialog and resumed, then sent to the background, is no longer in the foreground. */
    @Test
    public void backgroundAfterAPauseIsNotForeground() {
        Robolectric.buildActivity(Activity.class).setup().pause().resume().pause().stop();
        assertFalse(FirebaseClient.isAppInForeground());
    }

    /** A voice message's player that never played, or was paused, is let go when it is released. */
    @Test
    public void idlePlayerIsReleased() {
        MediaPlayerHolder holder = new MediaPlayerHolder(new MediaPlayer());
        holder.releasePlayer();
        assertNull(holder.getPlayer());
    }

    /** A voice row left hidden by an earlier message whose recording is gone shows the next message bound to it. */
    @Test
    public void recycledVoiceRowShowsTheNextMessage() {
        User business = new User(5001, "Rao Plumbing Works", UserType.BUSINESS), customer = new User(7, "Asha", UserType.USER);
        ChatFragment chat = new ChatFragment() {
            @Override public String getPairId() { return "B5001_U7"; }
            @Override public boolean isMessageDelivered(long sentAt) { return false; }
        };
        ItemVoiceMessageBinding binding = ItemVoiceMessageBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.firstLayout.setVisibility(View.GONE); // as the earlier bind left the recycled row
        new VoiceMessageViewHolder(binding).bind(MessageFactory.createVoiceMessage(customer, business, "hello.m4a"), chat, (holder, position) -> { });
        assertEquals(View.VISIBLE, binding.firstLayout.getVisibility());
    }

    /** Pressing play on a customer's recording plays it. */
    @Test
    public void pressingPlayPlaysTheRecording() throws Exception {
        List<MediaPlayerHolder> players = new ArrayList<>();
        voiceRow("hello.m4a", 3000, players).playButton.performClick();
        assertTrue(players.get(0).getPlayer().isPlaying());
    }

    /** Play pressed on a recording whose file is gone leaves the row stopped. */
    @Test
    public void missingRecordingStaysStopped() throws Exception {
        ItemVoiceMessageBinding row = voiceRow("gone.m4a", 0, new ArrayList<>());
        row.playButton.performClick();
        assertFalse(row.playButton.isPlaying());
    }

    /** A recording paused and played again goes on from where it was paused. */
    @Test
    public void pausedRecordingResumes() throws Exception {
        List<MediaPlayerHolder> players = new ArrayList<>();
        ItemVoiceMessageBinding row = voiceRow("hello.m4a", 3000, players);
        row.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.playButton.performClick();
        row.playButton.performClick();
        assertTrue(players.get(players.size() - 1).getPlayer().getCurrentPosition() >= 1000);
    }

    /** A voice row disabled for a customer's recording not yet uploaded is no longer disabled when reused for the business's own recording. */
    @Test
    public void recycledVoiceRowIsStoppedForOwnRecording() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").build());
        }
        FirebaseClient.getInstance().init(RuntimeEnvironment.getApplication());
        User business = new User(5001, "Rao Plumbing Works", UserType.BUSINESS), customer = new User(7, "Asha", UserType.USER);
        UserUtils.saveCurrentUser(business);
        ChatFragment chat = new ChatFragment() {
            @Override public String getPairId() { return "B5001_U7"; }
            @Override public boolean isMessageDelivered(long sentAt) { return false; }
            @Override public ChatMessages getMessagesRepo() { return new ChatMessages(FirebaseClient.getInstance(), business, customer); }
        };
        ItemVoiceMessageBinding row = ItemVoiceMessageBinding.inflate(LayoutInflater.from(context));
        VoiceMessageViewHolder holder = new VoiceMessageViewHolder(row);
        holder.bind(MessageFactory.createVoiceMessage(customer, business, "hello.m4a"), chat, (player, position) -> { });
        File reply = new File(ChatFileHelper.getVoiceDir("B5001_U7"), "reply.m4a");
        reply.getParentFile().mkdirs();
        Files.write(reply.toPath(), new byte[]{1});
        Message own = MessageFactory.createVoiceMessage(business, customer, "reply.m4a");
        own.getVoiceMessage().setUploaded(true);
        holder.bind(own, chat, (player, position) -> { });
        assertFalse(Arrays.stream(row.playButton.getDrawableState()).anyMatch(state -> state == ColorIds.stateDisabled));
    }

    /** A picture picked from an SD card's folder is read from the card's mount under /storage. */
    @Test
    public void sdCardDocumentHasItsMountPath() {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = "com.android.externalstorage.documents";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider); // the device's storage documents
        Uri picked = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "1234-5678:DCIM/shop.jpg");
        assertEquals("/storage/1234-5678/DCIM/shop.jpg", UriFileUtils.getFilePath(context, picked));
    }

    /** A picked document, named without a folder, becomes a message showing its name. */
    @Test
    public void documentMessageShowsTheFilesName() {
        FileAttachment quote = new FileAttachment("quote.pdf", Uri.fromFile(new File("quote.pdf")));
        Message message = MessageFactory.createDocumentMessage(new User(5001, "Rao Plumbing Works", UserType.BUSINESS), new User(7, "Asha", UserType.USER), quote);
        assertEquals("quote.pdf", message.getDocumentMessage().getReadableFileName());
    }

    /** A customer's voice message bound to a row, its file (of the given length in ms, none for 0) in the chat's voice folder, storage readable. */
    private static ItemVoiceMessageBinding voiceRow(String fileName, int durationMs, List<MediaPlayerHolder> players) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        File audio = new File(ChatFileHelper.getVoiceDir("B5001_U7"), fileName);
        if (durationMs > 0) {
            audio.getParentFile().mkdirs();
            Files.write(audio.toPath(), new byte[]{1});
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        } else {
            ShadowMediaPlayer.addException(DataSource.toDataSource(audio.getAbsolutePath()), new FileNotFoundException(audio.getPath())); // as a device answers for a missing file
        }
        User business = new User(5001, "Rao Plumbing Works", UserType.BUSINESS), customer = new User(7, "Asha", UserType.USER);
        ChatFragment chat = new ChatFragment() {
            @Override public String getPairId() { return "B5001_U7"; }
            @Override public boolean isMessageDelivered(long sentAt) { return false; }
        };
        ItemVoiceMessageBinding row = ItemVoiceMessageBinding.inflate(LayoutInflater.from(context));
        new VoiceMessageViewHolder(row).bind(MessageFactory.createVoiceMessage(customer, business, fileName), chat, (player, position) -> players.add(player));
        return row;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T> T read(Query query, Class<T> type) throws InterruptedException {
        return readSnapshot(query).getValue(type);
    }

    private static DataSnapshot readSnapshot(Query query) throws InterruptedException {
        DataSnapshot[] result = new DataSnapshot[1];
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                result[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        await(() -> result[0] != null);
        return result[0];
    }
}
