/*
 * Binds a document chat message to one of two row layouts, sent or received, and drives the file
 * transfer behind it through Firebase Storage. bind fills the visible layout and stores the
 * message as that layout's tag. It then hands off to updateSentFileState or
 * updateReceivedFileState, which pick a status from whether the local file exists and whether the
 * message is marked uploaded, and may start an upload or pick up a download already running.
 * Download callbacks check isShowing before touching views, because by then a recycled holder may
 * display another message. A tap opens the local file in a viewer app, or starts a download
 * through syncDownload if the file is missing.
 */
package app.chat.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;
import com.evrodex.chat.ChatColors;
import com.evrodex.chat.ChatDrawables;
import com.evrodex.chat.databinding.ItemDocMessageBinding;
import com.evrodex.chat.models.message.DocumentMessage;
import com.evrodex.chat.models.message.Message;
import com.evrodex.chat.ui.fragments.ChatFragment;
import com.evrodex.chat.utils.MessageFactory;
import com.evrodex.chat.utils.TimeFormatUtils;
import com.evrodex.chat.utils.UiUtils;

import chat.data.ChatMessages;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import timber.log.Timber;

class DocumentMessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  /**
   * These strings are passed to setSentStatus and setReceivedStatus, whose switch cases repeat the
   * same literals, so changing a value here also means changing the matching case there.
   */
  final String waitingStatus = "file-waiting-for-download";
  final String downloadInProgressStatus = "file-download-in-progress";
  final String uploadInProgressStatus = "file-upload-in-progress";
  final String uploadDoneStatus = "file-upload-done";
  final String downloadDoneStatus = "file-download-done";
  ChatFragment chatFragment;
  /**
   * Sent and received views come from one binding, and bind shows only one of the two layouts per
   * message, so each group of fields only matters while its layout is visible.
   */
  LinearLayout sentLayout;
  TextView sentFileName;
  TextView sentTime;
  TextView sentFileSize;
  ProgressBar sentProgress;
  ImageView sentDoneIcon;
  ImageView sentWaitIcon;
  LinearLayout receivedLayout;
  TextView receivedFileName;
  TextView receivedTime;
  TextView receivedFileSize;
  ProgressBar receivedProgress;
  ImageView receivedDoneIcon;
  ImageView receivedWaitIcon;

  public DocumentMessageViewHolder(ItemDocMessageBinding binding, ChatFragment chatFragment) {
    super(binding.getRoot());
    this.chatFragment = chatFragment;
    sentLayout = binding.footerLayout;
    sentFileName = binding.statusView;
    sentTime = binding.dateView;
    sentFileSize = binding.captionView;
    sentProgress = binding.thumbProgress;
    sentDoneIcon = binding.playIcon;
    sentWaitIcon = binding.thumbIcon;
    receivedLayout = binding.docLayout;
    receivedFileName = binding.fileNameView;
    receivedTime = binding.timeView;
    receivedFileSize = binding.fileSizeView;
    receivedProgress = binding.fileProgress;
    receivedDoneIcon = binding.downloadIcon;
    receivedWaitIcon = binding.fileIconView;

    // Both layouts share this holder as their listener; onClick finds the message through the
    // clicked layout's tag, which bind sets.
    sentLayout.setOnClickListener(this);
    receivedLayout.setOnClickListener(this);
  }

  /**
   * A download starts only when no download task is active for the storage key, the message is
   * marked uploaded and startIfIdle is true. If a task is already active, it only shows progress,
   * so a rebound holder picks up the state of a running download instead of starting a second one.
   * Binding passes false, so scrolling alone never starts a download; onClick passes true.
   */
  private void syncDownload(final Message chatMessage, File localFile, boolean startIfIdle) {
    DocumentMessage messageObject = chatMessage.getDocumentMessage();
    List<FileDownloadTask> fileDownloadTask =
        chatFragment
            .getMessagesRepo()
            .documentStorageRef()
            .child(getStorageKey(messageObject))
            .getActiveDownloadTasks();
    if (fileDownloadTask != null
        && fileDownloadTask.size() == 0
        && messageObject.isUploaded()
        && startIfIdle) {
      startDownload(chatMessage, localFile);
      if (chatMessage.isMyMessage()) setSentStatus(downloadInProgressStatus);
      else setReceivedStatus(downloadInProgressStatus);
    } else if (fileDownloadTask != null
        && fileDownloadTask.size() > 0
        && messageObject.isUploaded()) {
      if (chatMessage.isMyMessage()) setSentStatus(downloadInProgressStatus);
      else setReceivedStatus(downloadInProgressStatus);
    } else {
      Timber.d("Already done! Nothing to upload.");
    }
  }

  /**
   * Uploads, downloads and active-task lookups all build the storage child from this same value,
   * so for one message they all address the same object.
   */
  private String getStorageKey(DocumentMessage messageObject) {
    return MessageFactory.extractFileName(messageObject.getFileName());
  }

  /**
   * Sets the status in two passes: first from local state (file present, or uploaded but missing
   * locally), then from active upload tasks, and a matching second-pass branch overrides the
   * first. A message that is not uploaded and has no active upload starts one here, so binding a
   * freshly sent document begins its upload.
   */
  private void updateSentFileState(Message chatMessage, File localFile) {
    DocumentMessage messageObject = chatMessage.getDocumentMessage();
    if (localFile.exists()) {
      setSentStatus(downloadDoneStatus);
    } else if (messageObject.isUploaded()) {
      Timber.d("Media Not found in local; Loading from server %s", getStorageKey(messageObject));
      setSentStatus(waitingStatus);
    } else {
      sentLayout.setVisibility(View.GONE);
    }

    List<UploadTask> fileTaskUpload =
        chatFragment
            .getMessagesRepo()
            .documentStorageRef()
            .child(getStorageKey(messageObject))
            .getActiveUploadTasks();
    // Example: a new outgoing document with isUploaded false and no task in flight lands here and
    // starts the upload; rebinding while that upload runs falls to the next branch and only shows
    // progress.
    if (fileTaskUpload != null && fileTaskUpload.size() == 0 && !messageObject.isUploaded()) {
      setSentStatus(uploadInProgressStatus);
      startUpload(chatMessage, localFile);
    } else if (fileTaskUpload != null
        && fileTaskUpload.size() > 0
        && !messageObject.isUploaded()) {
      setSentStatus(uploadInProgressStatus);
    } else if (fileTaskUpload != null
        && fileTaskUpload.size() > 0
        && messageObject.isUploaded()) {
      // setSentStatus draws download-in-progress the same way as upload-in-progress, so either
      // status shows the progress bar.
      setSentStatus(downloadInProgressStatus);
    } else {
      Timber.d("Already done! Nothing to upload.");
    }
  }

  /**
   * Received documents are never uploaded from here, so after the local-state pass this only looks
   * for a download already running; startIfIdle is false, so binding alone never starts one.
   */
  private void updateReceivedFileState(Message chatMessage, File localFile) {
    DocumentMessage messageObject = chatMessage.getDocumentMessage();
    if (localFile.exists()) {
      setReceivedStatus(downloadDoneStatus);
    } else if (messageObject.isUploaded()) {
      setReceivedStatus(waitingStatus);
      Timber.d("Media file not avail in local..");
    } else {
      receivedLayout.setVisibility(View.GONE);
    }

    syncDownload(chatMessage, localFile, false);
  }

  private void onDownloadSucceeded(
      File localFile, Message chatMessage, FileDownloadTask.TaskSnapshot taskSnapshot) {
    // The done state is set only if the file actually exists at localFile once the task reports
    // success.
    if (localFile.exists()) {
      Timber.d("Loading media file at local %s", localFile.getPath());
      if (chatMessage.isMyMessage()) setSentStatus(downloadDoneStatus);
      else setReceivedStatus(downloadDoneStatus);
    }
  }

  private static void logDownloadFailure(Exception exception) {
    Timber.e(exception, "Media file download failed");
  }

  /**
   * Every failure is logged, but the row goes back to the waiting icon only while this holder
   * still shows the same message. A later tap then reaches syncDownload with startIfIdle true.
   */
  private void onDownloadFailed(Message chatMessage, Exception exception) {
    logDownloadFailure(exception);
    if (!isShowing(chatMessage)) return;
    if (chatMessage.isMyMessage()) setSentStatus(waitingStatus);
    else setReceivedStatus(waitingStatus);
  }

  /**
   * Compares by reference with the tag that bind stored. This holds only while the layout is
   * visible and the holder has not been rebound to another Message instance since the transfer
   * began; an equal but distinct object counts as not showing.
   */
  private boolean isShowing(Message chatMessage) {
    LinearLayout layout = chatMessage.isMyMessage() ? sentLayout : receivedLayout;
    return layout.getVisibility() == View.VISIBLE && layout.getTag() == chatMessage;
  }

  /**
   * startUpload calls this from its complete listener, which runs on success and on failure, so
   * the stream is closed either way. A close error is logged, not thrown.
   */
  static void closeStream(FileInputStream stream) {
    try {
      stream.close();
    } catch (IOException e) {
      Timber.e(e, "Media file stream close failed");
    }
  }

  /**
   * Byte counts are only logged; each progress event reapplies the in-progress status on the side
   * matching the sender.
   */
  private void onDownloadProgress(
      DocumentMessage messageObject, Message chatMessage, FileDownloadTask.TaskSnapshot taskSnapshot) {
    Timber.d(
        "Download task(%s) BytesTransferred: %s",
        messageObject.getFileName(), taskSnapshot.getBytesTransferred());
    Timber.d(
        "Download task(%s) TotalByteCount: %s", messageObject.getFileName(), taskSnapshot.getTotalByteCount());
    if (chatMessage.isMyMessage()) {
      setSentStatus(downloadInProgressStatus);
    } else {
      setReceivedStatus(downloadInProgressStatus);
    }
  }

  private static void onUploadSucceeded(Task task) {
    Timber.d("4. Media obj uploaded successfully");
  }

  /**
   * After a successful upload, the message's file name is replaced by its storage key and the
   * message is saved through ChatMessages.updateMessage; onUploadSucceeded only logs the result.
   */
  private void onUploadCompleted(
      final DocumentMessage messageObject,
      final ChatMessages messaging,
      final Message chatMessage,
      UploadTask.TaskSnapshot taskSnapshot) {
    Timber.d("2.Media upload completed.");
    messageObject.setFileName(getStorageKey(messageObject));
    Timber.d("3. Updating media obj..");
    messaging.updateMessage(chatMessage, DocumentMessageViewHolder::onUploadSucceeded);
  }

  /**
   * Byte counts are only logged; the only view change is making sentProgress visible.
   */
  private void onUploadProgress(DocumentMessage messageObject, UploadTask.TaskSnapshot taskSnapshot) {
    Timber.d(
        "Upload task(%s) - BytesTransferred: %s",
        messageObject.getFileName(), taskSnapshot.getBytesTransferred());
    Timber.d("Upload task(%s) - TotalByteCount: %s", messageObject.getFileName(), taskSnapshot.getTotalByteCount());
    if (sentProgress != null) sentProgress.setVisibility(View.VISIBLE);
  }

  /**
   * getFile writes straight into localFile. The success and progress listeners check isShowing
   * here, and failure does the same inside onDownloadFailed, so callbacks arriving after the
   * holder is recycled leave the new row alone. Any exception thrown while creating the task is
   * logged at debug level, and the status the caller set stays in place.
   */
  private void startDownload(final Message chatMessage, File localFile) {
    final DocumentMessage messageObject = chatMessage.getDocumentMessage();
    Timber.d("1.Media download started....");
    try {
      FileDownloadTask task =
          chatFragment
              .getMessagesRepo()
              .documentStorageRef()
              .child(getStorageKey(messageObject))
              .getFile(localFile);
      task.addOnSuccessListener(
          (OnSuccessListener<FileDownloadTask.TaskSnapshot>)
              taskSnapshot -> {
                if (isShowing(chatMessage)) onDownloadSucceeded(localFile, chatMessage, taskSnapshot);
              });
      task.addOnFailureListener(exception -> onDownloadFailed(chatMessage, exception));
      task.addOnProgressListener(
          (OnProgressListener<FileDownloadTask.TaskSnapshot>)
              taskSnapshot -> {
                if (isShowing(chatMessage)) onDownloadProgress(messageObject, chatMessage, taskSnapshot);
              });

    } catch (Exception e) {
      Timber.d(e);
    }
  }

  /**
   * Streams the local file with putStream to the storage key; success leads to onUploadCompleted.
   * If the file cannot be opened, nothing is uploaded and only an error is logged, while the
   * progress bar stays visible as set above.
   */
  private void startUpload(final Message chatMessage, File localFile) {
    final DocumentMessage messageObject = chatMessage.getDocumentMessage();
    Timber.d("1.Media upload started....");
    sentProgress.setVisibility(View.VISIBLE);
    FileInputStream stream;
    try {
      stream = new FileInputStream(localFile);
      UploadTask uploadTask =
          chatFragment
              .getMessagesRepo()
              .documentStorageRef()
              .child(getStorageKey(messageObject))
              .putStream(stream);
      uploadTask.addOnCompleteListener(completedTask -> closeStream(stream));
      final ChatMessages messaging = chatFragment.getMessagesRepo();
      uploadTask
          .addOnSuccessListener(
              (OnSuccessListener<UploadTask.TaskSnapshot>)
                  taskSnapShot ->
                      onUploadCompleted(messageObject, messaging, chatMessage, taskSnapShot));
      uploadTask.addOnProgressListener(
          (OnProgressListener<UploadTask.TaskSnapshot>)
              taskSnapShot -> onUploadProgress(messageObject, taskSnapShot));
    } catch (FileNotFoundException e) {
      Timber.e(e, "Media File not found..");
    }
  }

  public void bind(final Message chatMessage) {
    String timeStr = TimeFormatUtils.formatTimestamp(chatMessage.getSentAt());
    String fileName;
    String fileSize;
    File localFile;
    // Without a DocumentMessage, the row shows the placeholders "N/A" and "0 kB", hides both
    // progress bars, and leaves localFile null, so neither file-state update runs.
    if (chatMessage.getDocumentMessage() != null) {
      fileName = chatMessage.getDocumentMessage().getReadableFileName();
      fileSize = chatMessage.getDocumentMessage().getReadableFileSize();
      localFile = chatMessage.getDocumentMessage().getLocalFile(chatFragment.getPairId());
    } else {
      Timber.e("Cannot read getDocumentMessage in DocumentMsgHolder");
      sentProgress.setVisibility(View.GONE);
      receivedProgress.setVisibility(View.GONE);
      fileName = "N/A";
      fileSize = "0 kB";
      localFile = null;
    }
    if (chatMessage.isMyMessage()) {
      receivedLayout.setVisibility(View.GONE);
      sentLayout.setVisibility(View.VISIBLE);
      sentFileName.setText(fileName);
      sentTime.setText(timeStr);
      sentFileSize.setText(fileSize);
      // The tag is set before the file-state update, which may start transfers whose callbacks
      // compare against it through isShowing.
      sentLayout.setTag(chatMessage);
      int right;
      int color;
      // Tick choice: read wins over delivered, which wins over sent. chatFragment judges each from
      // the message's sentAt, and only the read tick uses the read tint.
      if (chatFragment.isMessageRead(chatMessage.getSentAt())) {
        right = ChatDrawables.readTick;
        color = ChatColors.readTickTint;
      } else if (chatFragment.isMessageDelivered(chatMessage.getSentAt())) {
        right = ChatDrawables.deliveredTick;
        color = ChatColors.defaultTickTint;
      } else {
        right = ChatDrawables.sentTick;
        color = ChatColors.defaultTickTint;
      }
      UiUtils.setRightDrawableTinted(sentTime, right, color);
      if (localFile != null) updateSentFileState(chatMessage, localFile);

    } else {
      sentLayout.setVisibility(View.GONE);
      receivedLayout.setVisibility(View.VISIBLE);
      receivedFileName.setText(fileName);
      receivedTime.setText(timeStr);
      receivedLayout.setTag(chatMessage);
      receivedFileSize.setText(fileSize);
      if (localFile != null) updateReceivedFileState(chatMessage, localFile);
    }
  }

  @Override
  public void onClick(View v) {
    // The tag is the Message that bind stored on the clicked layout; a layout that was never bound
    // has no tag, so the tap is ignored.
    Message chatMessage = (Message) v.getTag();
    if (chatMessage == null || chatMessage.getDocumentMessage() == null) return;
    DocumentMessage fileObject = chatMessage.getDocumentMessage();
    if (TextUtils.isEmpty(fileObject.getFileName())) {
      Timber.d(new Exception("Invalid file path.."));
      return;
    }
    File localFile = fileObject.getLocalFile(chatFragment.getPairId());
    // A missing file starts a download with startIfIdle true. An existing file is shared through
    // FileProvider under the authority formed by the package name plus ".provider", then opened
    // with ACTION_VIEW, the message's MIME type and read permission granted. If no app can open
    // it, the exception is only printed.
    if (localFile != null && !localFile.exists()) {
      syncDownload(chatMessage, localFile, true);
    } else if (localFile != null) {
      Uri fileUri =
          FileProvider.getUriForFile(
              v.getContext(),
              v.getContext().getApplicationContext().getPackageName() + ".provider",
              localFile);
      try {
        Intent docIntent = new Intent(Intent.ACTION_VIEW);
        docIntent.setDataAndType(fileUri, fileObject.getMimeType());
        docIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        docIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        v.getContext().startActivity(docIntent);
      } catch (ActivityNotFoundException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Each status makes exactly one of the progress bar, wait icon and done icon visible. The
   * received side has no upload states, so an upload status falls to default, which only logs.
   */
  public void setReceivedStatus(String status) {
    switch (status) {
      case "file-waiting-for-download":
        {
          receivedProgress.setVisibility(View.INVISIBLE);
          receivedWaitIcon.setVisibility(View.VISIBLE);
          receivedDoneIcon.setVisibility(View.INVISIBLE);
          break;
        }
      case "file-download-in-progress":
        {
          receivedProgress.setVisibility(View.VISIBLE);
          receivedWaitIcon.setVisibility(View.INVISIBLE);
          receivedDoneIcon.setVisibility(View.INVISIBLE);
          break;
        }
      case "file-download-done":
        {
          receivedProgress.setVisibility(View.INVISIBLE);
          receivedWaitIcon.setVisibility(View.INVISIBLE);
          receivedDoneIcon.setVisibility(View.VISIBLE);
          break;
        }
      default:
        {
          Timber.d(new Exception("invalid receiver status"));
        }
    }
  }

  /**
   * Upload and download share the same look here: both in-progress strings show the progress bar
   * and both done strings show the done icon. An unknown string changes no view and only logs.
   */
  public void setSentStatus(String status) {
    switch (status) {
      case "file-waiting-for-download":
        {
          sentProgress.setVisibility(View.INVISIBLE);
          sentWaitIcon.setVisibility(View.VISIBLE);
          sentDoneIcon.setVisibility(View.INVISIBLE);
          break;
        }
      case "file-download-in-progress":
      case "file-upload-in-progress":
        {
          sentProgress.setVisibility(View.VISIBLE);
          sentWaitIcon.setVisibility(View.INVISIBLE);
          sentDoneIcon.setVisibility(View.INVISIBLE);
          break;
        }
      case "file-download-done":
      case "file-upload-done":
        {
          sentProgress.setVisibility(View.INVISIBLE);
          sentWaitIcon.setVisibility(View.INVISIBLE);
          sentDoneIcon.setVisibility(View.VISIBLE);
          break;
        }
      default:
        {
          Timber.d(new Exception("invalid sender status"));
        }
    }
  }
}
