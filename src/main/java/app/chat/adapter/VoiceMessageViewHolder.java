/*
 * Binds one voice-message row in a chat list. It places the bubble left or right by sender, sets
 * read or delivered ticks, and plays the local audio file with a play button, a seek bar and an
 * elapsed-time label. bind resolves the file under the pair's voice directory and refuses names
 * that resolve outside it. For the user's own messages it then downloads or uploads the file
 * through the fragment's storage reference; for other senders it downloads the file or disables
 * the button. Playback state lives in audioFile, audioPlayer and the progressHandler loop, which
 * resetPlayback tears down; bind must run before a press, since startPlayback reads audioFile.
 */
package app.chat.adapter;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;
import com.evrodex.chat.BusProvider;
import com.evrodex.chat.ChatColors;
import com.evrodex.chat.ChatDrawables;
import com.evrodex.chat.ColorIds;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.ViewIds;
import com.evrodex.chat.databinding.ItemVoiceMessageBinding;
import com.evrodex.chat.events.StoragePermissionEvent;
import com.evrodex.chat.models.message.Message;
import com.evrodex.chat.models.message.VoiceMessage;
import com.evrodex.chat.ui.fragments.ChatFragment;
import com.evrodex.chat.ui.widgets.CustomPlayButton;
import com.evrodex.chat.utils.ChatFileHelper;
import com.evrodex.chat.utils.MediaPlayerHolder;
import com.evrodex.chat.utils.MessageFactory;
import com.evrodex.chat.utils.PermissionUtils;
import com.evrodex.chat.utils.TimeFormatUtils;
import com.evrodex.chat.utils.UiUtils;
import com.evrodex.chat.utils.UserUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import timber.log.Timber;

public class VoiceMessageViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout rootLayout;
    private LinearLayout bubbleLayout;
    private TextView timeText;
    private CustomPlayButton playButton;
    private TextView durationText;
    private AppCompatSeekBar seekBar;

    /**
     * File of the currently bound message, set by bind and read by the duration lookup and by
     * startPlayback. A recycled row compares it with the new file to decide whether to release its
     * player.
     */
    private File audioFile;

    /**
     * Bound to the looper of the thread that built the holder; progressUpdater is posted to and
     * removed from this handler only.
     */
    private final Handler progressHandler = new Handler();
    /**
     * Stays null until the first start in this row. A non-null holder with a non-null player is
     * treated as paused and resumed instead of rebuilt.
     */
    private MediaPlayerHolder audioPlayer;
    private MediaPlayer mediaPlayer;
    /**
     * Built fresh on every bind, so an ALIGN_PARENT_RIGHT rule added for an outgoing row cannot
     * carry over to an incoming one.
     */
    private RelativeLayout.LayoutParams bubbleLayoutParams;
    private RelativeLayout.LayoutParams timeLayoutParams;

    /**
     * Called on each start with the holder and the row's adapter position, before the data source
     * is set and before start.
     */
    public interface MediaPlayerProvider {
        void getMediaPlayer(MediaPlayerHolder holder, int position);
    }

    public VoiceMessageViewHolder(ItemVoiceMessageBinding binding) {
        super(binding.getRoot());

        rootLayout = binding.firstLayout;
        bubbleLayout = binding.secondLayout;
        timeText = binding.totalText;
        playButton = binding.playButton;
        seekBar = binding.seekBar;
        durationText = binding.elapsedText;
    }

    /**
     * Integer division truncates: 125400 ms is 125 s, giving minutes 2 and seconds 5, shown as
     * "02:05". Minutes are not capped at 59, so 3700000 ms shows "61:40".
     */
    private String formatDuration(long millis) {
        int minutes = (int) (millis / 1000 / 60);
        int seconds = (int) (millis / 1000 % 60);
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the prefix
     * check. The added trailing separator keeps a sibling such as a "voice2" directory from
     * matching a base of "voice". An IOException while resolving counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    //To extract the file name.
    private String resolveFilePath(VoiceMessage voiceMessage) {
        // The result is the child path under the storage reference for download and upload, and is
        // written back into the message after a successful upload.
        return MessageFactory.extractFileName(voiceMessage.getFileName());
    }

    /**
     * Returns 0 without storage permission, when the file is absent or empty, or when the
     * retriever fails. A null duration makes parseInt throw, which also lands in the catch. The
     * retriever is released in finally even when setDataSource throws.
     */
    private int getFileDuration() {
        int duration = 0;
        try {
            if (PermissionUtils.hasStoragePermission()) {
                if (audioFile != null && audioFile.exists() && audioFile.length() > 0) {
                    String filePath = audioFile.getAbsolutePath();
                    Uri uri = Uri.parse(filePath);
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(FirebaseClient.getAppContext(), uri);
                        duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    } finally {
                        retriever.release();
                    }
                }
            }
        } catch (Exception e) {
            Timber.e("getMediaFileDuration is empty");
        }
        return duration;
    }

    /**
     * Used only for the user's own messages. A missing local file is fetched from storage if the
     * message is already uploaded; otherwise the row is hidden. The upload check below runs in
     * either case.
     */
    private void syncMediaFile(Message chatMessage, File file, ChatFragment fragment) {
        VoiceMessage voiceMessage = chatMessage.getVoiceMessage();
        if (!file.exists()) {
            if (voiceMessage.isUploaded()) {
                Timber.d("Media Not found in local; Loading from server %s", resolveFilePath(voiceMessage));
                // getFile writes straight to the local path, so a later bind finds the file
                // present and skips this branch.
                StorageTask downloadTask = fragment.getMessagesRepo().getStorageReference().child(resolveFilePath(voiceMessage)).getFile(file);
                downloadTask.addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        if (file.exists()) {
                            Timber.d("Loading media file at local %s", file.getPath());
                        }
                    }
                });

                downloadTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Timber.e(e, "Media file download failed");
                    }
                });
            } else {
                rootLayout.setVisibility(View.GONE);
            }
        }
        // getActiveUploadTasks lists uploads already running for this path. A rebind while an
        // upload is in flight therefore does not start a second one.
        List<UploadTask> tasks = fragment.getMessagesRepo().getStorageReference().child(resolveFilePath(voiceMessage)).getActiveUploadTasks();
        if (tasks != null && tasks.size() == 0 && !voiceMessage.isUploaded()) {
            uploadMedia(chatMessage, file, fragment);
        } else if (tasks == null || tasks.size() <= 0 || voiceMessage.isUploaded()) {
            Timber.d("Already done! Nothing to upload.");
        }
    }

    /**
     * Used for other senders' messages. The button is reset to stopped first. When the file is
     * absent it stays stopped while a download runs if the sender has uploaded, and is disabled if
     * not.
     */
    private void updateDownloadState(VoiceMessage vm, File file, ChatFragment fragment) {
        playButton.setState(ColorIds.stateStopped);

        if (!file.exists()) {
            if (vm.isUploaded()) {
                fragment.getMessagesRepo()
                        .getStorageReference()
                        .child(resolveFilePath(vm))
                        .getFile(file)
                        .addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                            @Override
                            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                                file.exists();
                            }
                        });
                Timber.d(new Exception("Media file not avail in local.."));
            } else {
                playButton.setState(ColorIds.stateDisabled);
            }
        }
    }

    /**
     * Reattaches both listeners on each bind, replacing the earlier ones, so a recycled row acts
     * on its current provider and file. The label shows the full file duration until playback
     * updates it.
     */
    private void setupPlayback(final VoiceMessageViewHolder.MediaPlayerProvider provider) {
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state flips first. The isPlaying check after setState reads the new state,
                // so a press that turns the button to playing starts audio and one that turns it
                // to stopped pauses.
                int colorId = playButton.isPlaying() ? ColorIds.stateStopped : ColorIds.statePlaying;
                playButton.setState(colorId);
                if (playButton.isPlaying()) {
                    startPlayback(provider);
                } else {
                    pausePlayback();
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set by progressUpdater arrives with fromUser
                // false and is ignored. Units are milliseconds, since the bar's max is the
                // player's duration.
                if (fromUser && audioPlayer != null && audioPlayer.getPlayer() != null) {
                    audioPlayer.getPlayer().seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        if (audioFile != null) {
            durationText.setText(formatDuration(getFileDuration()));
        }
    }

    /**
     * Pauses only a player that is actually playing and stops the progress loop, so the label
     * keeps the paused position. Holder and player are kept so the next start resumes them.
     */
    private void pausePlayback() {
        if (audioPlayer != null && audioPlayer.getPlayer() != null && audioPlayer.getPlayer().isPlaying()) {
            audioPlayer.getPlayer().pause();
            progressHandler.removeCallbacks(progressUpdater);
        }
    }

    /**
     * Streams the local file to storage under the extracted file name. The stream is closed on
     * completion whether the upload succeeded or failed. On success, and only while the fragment's
     * activity is alive and not finishing, the message gets the extracted name and is saved
     * through the repository; otherwise the save is skipped and logged.
     */
    private void uploadMedia(Message chatMessage, File file, ChatFragment fragment) {
        VoiceMessage voiceMessage = chatMessage.getVoiceMessage();
        Timber.d("1.Media upload started....");
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
            StorageTask uploadTask = fragment.getMessagesRepo().getStorageReference()
                    .child(resolveFilePath(voiceMessage))
                    .putStream(fileInputStream);
            uploadTask.addOnCompleteListener(completedTask -> DocumentMessageViewHolder.closeStream(fileInputStream));
            uploadTask.addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    Timber.d("2.Media upload completed.");
                    if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                        voiceMessage.setFileName(resolveFilePath(voiceMessage));
                        Timber.d("3. Updating media obj..");
                        fragment.getMessagesRepo().updateMessage(chatMessage, new OnCompleteListener() {
                            @Override
                            public void onComplete(Task task) {
                                Timber.d("4. Media obj updated successfully");
                            }
                        });

                    } else {
                        Timber.d(new Exception("updatePushMessage is canceled...."));
                    }
                }
            });

            uploadTask.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                    Timber.d("BytesTransferred: %s", taskSnapshot.getBytesTransferred());
                    Timber.d("TotalByteCount: %s", taskSnapshot.getTotalByteCount());
                }
            });
        } catch (FileNotFoundException e) {
            Timber.e(e, "Media File not found..");
        }
    }

    /**
     * Re-posts itself every 500 ms while a holder and player exist, moving the bar and label to
     * the current position in milliseconds. pausePlayback and resetPlayback end the loop by
     * removing it from the handler.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            Timber.d("Updating seek-bar.. %s", durationText.getText());
            if (audioPlayer != null && audioPlayer.getPlayer() != null) {
                seekBar.setProgress(audioPlayer.getPlayer().getCurrentPosition());
                durationText.setText(formatDuration(audioPlayer.getPlayer().getCurrentPosition()));
                progressHandler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Without storage permission a permission event is posted and nothing plays. A start resumes
     * the paused player or builds a new one, and hands it, with the adapter position, to the
     * provider.
     */
    private void startPlayback(final VoiceMessageViewHolder.MediaPlayerProvider provider) {
        if (!PermissionUtils.hasStoragePermission()) {
            BusProvider.getBus().post(new StoragePermissionEvent());
            return;
        }
        // A paused player is resumed where it stopped; a new one is built only when there is none.
        boolean isPaused = audioPlayer != null && audioPlayer.getPlayer() != null;
        if (!isPaused) {
            mediaPlayer = new MediaPlayer();
            audioPlayer = new MediaPlayerHolder(mediaPlayer);
        }

        // The provider sees both new and resumed players, before any data source or start call.
        provider.getMediaPlayer(audioPlayer, getAdapterPosition());

        try {
            if (!isPaused) {
                // Only a new player needs setDataSource and the blocking prepare; a paused one is
                // already prepared.
                audioPlayer.getPlayer().setDataSource(audioFile.getAbsolutePath());
                audioPlayer.getPlayer().prepare();
            }
            audioPlayer.getPlayer().start();
        } catch (Exception e) {
            e.printStackTrace();
            // A missing or corrupt file leaves the row stopped and its player released.
            resetPlayback();
            return;
        }

        // Bar range and getCurrentPosition share milliseconds: a 42000 ms clip gives max 42000 and
        // progress 21000 halfway through.
        seekBar.setMax(audioPlayer.getPlayer().getDuration());
        // A delay of 0 runs the first update on the next handler pass; later updates come every
        // 500 ms.
        progressHandler.postDelayed(progressUpdater, 0);

        // On completion the row returns to stopped, the bar rewinds, the full duration shows again
        // and the player is released.
        audioPlayer.getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                resetPlayback();
            }
        });
    }

    /**
     * Sets audioFile and the look of the row, runs the upload or download step for the sender's
     * side, and attaches the listeners last.
     */
    public void bind(final Message chatMessage, final ChatFragment fragment, MediaPlayerProvider mediaPlayerProvider) {
        VoiceMessage voiceMessage = chatMessage.getVoiceMessage();
        if (voiceMessage == null) {
            Timber.d(new Exception("Invalid voice message"));
            return;
        }

        timeText.setText(TimeFormatUtils.formatTimestamp(chatMessage.getSentAt()));

        // The trailing slash makes the stored name a child of the directory. A name such as "../x"
        // resolves outside it and is rejected below.
        String voiceDir = ChatFileHelper.getVoiceDir(fragment.getPairId()) + "/";
        File voiceFile = new File(voiceDir + voiceMessage.getFileName());
        if (!isInsideDir(new File(voiceDir), voiceFile)) {
            Timber.d(new Exception("Invalid voice message file name"));
            return;
        }
        // A recycled row lets go of the player it kept for another message's file.
        if (audioPlayer != null && !voiceFile.equals(audioFile)) {
            resetPlayback();
        }
        audioFile = voiceFile;
        // A recycled row may have been hidden for another message's missing file.
        rootLayout.setVisibility(View.VISIBLE);

        boolean isCurrentUser = UserUtils.isCurrentUser(chatMessage.getFrom());

        int tickIcon;
        int tickColor;

        // Read takes precedence over delivered, and delivered over sent. Sent uses its own icon
        // with the delivered colour.
        if (fragment.isMessageRead(chatMessage.getSentAt())) {
            tickIcon = ChatDrawables.readIcon;
            tickColor = ChatColors.readColor;
        } else if (fragment.isMessageDelivered(chatMessage.getSentAt())) {
            tickIcon = ChatDrawables.deliveredIcon;
            tickColor = ChatColors.deliveredColor;
        } else {
            tickIcon = ChatDrawables.sentIcon;
            tickColor = ChatColors.deliveredColor;
        }

        bubbleLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        timeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        timeLayoutParams.addRule(RelativeLayout.BELOW, ViewIds.bubbleContainer);

        if (isCurrentUser) {
            bubbleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            timeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            bubbleLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(rootLayout.getContext(), ChatDrawables.outgoingBubble));

            UiUtils.setRightDrawableTinted(timeText, tickIcon, tickColor);
            // A recycled row may keep the disabled or playing state of the row it showed before.
            playButton.setState(ColorIds.stateStopped);
            syncMediaFile(chatMessage, audioFile, fragment);

            UiUtils.setTextColorRes(durationText, ChatColors.outgoingDurationColor);
            UiUtils.setTextColorRes(timeText, ChatColors.outgoingTimeColor);

            seekBar.setThumb(androidx.core.content.ContextCompat.getDrawable(seekBar.getContext(), ChatDrawables.outgoingThumb));
            UiUtils.setSeekBarColor(seekBar, androidx.core.content.ContextCompat.getColor(seekBar.getContext(), ChatColors.outgoingSeekColor));
        } else {
            bubbleLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(rootLayout.getContext(), ChatDrawables.incomingBubble));
            UiUtils.clearCompoundDrawables(timeText);
            // Rows from other senders never upload; they only download or disable the button.
            updateDownloadState(voiceMessage, audioFile, fragment);

            UiUtils.setTextColorRes(durationText, ChatColors.incomingDurationColor);
            UiUtils.setTextColorRes(timeText, ChatColors.incomingTimeColor);

            seekBar.setThumb(androidx.core.content.ContextCompat.getDrawable(seekBar.getContext(), ChatDrawables.incomingThumb));
            UiUtils.setSeekBarColor(seekBar, androidx.core.content.ContextCompat.getColor(seekBar.getContext(), ChatColors.incomingDurationColor));

        }

        bubbleLayout.setLayoutParams(bubbleLayoutParams);
        // Runs after audioFile is set, so the duration label reads the new message's file.
        setupPlayback(mediaPlayerProvider);
    }

    /**
     * Stops the progress loop, sets the button to stopped, rewinds the bar, restores the
     * full-duration label and releases the holder's player. audioPlayer itself stays non-null, so
     * whether the next start counts as a resume depends on what releasePlayer leaves in getPlayer.
     */
    public void resetPlayback() {
        progressHandler.removeCallbacks(progressUpdater);
        playButton.setState(ColorIds.stateStopped);
        seekBar.setProgress(0);
        durationText.setText(formatDuration(getFileDuration()));
        if (audioPlayer != null) {
            audioPlayer.releasePlayer();
        }
    }
}
