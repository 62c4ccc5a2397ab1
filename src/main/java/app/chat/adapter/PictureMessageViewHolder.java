/*
 * Binds a picture message to a row that shows the image on the sent or received side. It fetches
 * the file from Firebase Storage when it is not on the device and, for the sender, uploads it when
 * no upload is running. bind resolves a local file under the pair's image directory and draws it
 * with Picasso if present; otherwise it downloads to that same file and draws it once the download
 * succeeds. Each image view's tag holds the file name: the download callbacks compare against it
 * so they skip a holder now showing another message, and onClick passes it to the photo slider.
 * After a sender's upload succeeds, the message's image URL is replaced by the storage path and
 * saved through the messages repository.
 */
package app.chat.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;
import com.squareup.picasso.Picasso;
import com.evrodex.chat.ChatColors;
import com.evrodex.chat.ChatDrawables;
import com.evrodex.chat.databinding.ItemPictureMessageBinding;
import com.evrodex.chat.models.message.Message;
import com.evrodex.chat.models.message.PictureMessage;
import com.evrodex.chat.ui.activities.PhotoSliderActivity;
import com.evrodex.chat.ui.fragments.ChatFragment;
import com.evrodex.chat.utils.AppHelper;
import com.evrodex.chat.utils.ImageUtils;
import com.evrodex.chat.utils.MessageFactory;
import com.evrodex.chat.utils.TimeFormatUtils;
import com.evrodex.chat.utils.UiUtils;
import com.evrodex.chat.utils.UserUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import timber.log.Timber;

public class PictureMessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  /**
   * Fragment given at construction; onClick uses it for the pair id, while bind uses the fragment
   * passed to bind.
   */
  ChatFragment fragment;
  LinearLayout sentContainer;
  ImageView sentImage;
  ProgressBar sentProgress;
  TextView sentTime;
  CardView card;

  LinearLayout receivedContainer;
  ImageView receivedImage;
  ProgressBar receivedProgress;
  TextView receivedTime;
  /**
   * Target box in pixels for every Picasso load; centerInside keeps the aspect ratio, so a 1000 by
   * 500 image is drawn at 200 by 100.
   */
  private int imageWidth = 200;
  private int imageHeight = 200;

  private int backgroundColor;

  public PictureMessageViewHolder(@NonNull ItemPictureMessageBinding binding, ChatFragment fragment) {
    super(binding.getRoot());

    this.fragment = fragment;
    sentContainer = binding.layoutSent;
    sentImage = binding.imageSent;
    sentProgress = binding.progressSent;
    sentTime = binding.textSentTime;
    card = binding.cardImage;
    // The sent card colour depends on whether the running app is the business package.
    int resId = AppHelper.isBusinessAppPackage() ? ChatColors.businessSentColor : ChatColors.userSentColor;
    backgroundColor = binding.getRoot().getResources().getColor(resId);

    receivedContainer = binding.layoutReceived;
    receivedImage = binding.imageReceived;
    receivedProgress = binding.progressReceived;
    receivedTime = binding.textReceivedTime;

    sentImage.setOnClickListener(this);
    receivedImage.setOnClickListener(this);
  }

  /**
   * Storage reference path for the picture, taken as the file name extracted from its image URL;
   * download, upload and the active upload lookup all use it, so all three address the same
   * object.
   */
  private String storagePathFor(@NonNull PictureMessage pm) {
    return MessageFactory.extractFileName(pm.getImageUrl());
  }

  /**
   * Keeps directory/fileName only when its canonical path lies inside the canonical directory.
   * Otherwise, or when resolving fails, it falls back to the last name segment inside the
   * directory, so a name of ../x.jpg resolves outside and becomes directory/x.jpg.
   */
  private static File localImageFile(String directory, String fileName) {
    File file = new File(directory + "/" + fileName);
    try {
      String base = new File(directory).getCanonicalPath();
      // Appending the separator keeps a sibling such as images2 from counting as inside images.
      if (file.getCanonicalPath().startsWith(base + File.separator)) {
        return file;
      }
    } catch (IOException e) {
      Timber.e(e, "Unable to resolve image path");
    }
    return new File(directory, new File(fileName).getName());
  }

  public void bind(Message message, ChatFragment fragment){
    String sentAt = TimeFormatUtils.formatTimestamp(message.getSentAt());
    PictureMessage pictureMessage = message.getPictureMessage();
    // Local copy of the picture; downloads write into this file and the upload reads from it.
    File imageFile = localImageFile(String.valueOf(ImageUtils.getImageDirectory(fragment.getPairId())), pictureMessage.getImageUrl());

    // The current user's pictures use the sent layout and may also start an upload below; all
    // others use the received layout.
    if(UserUtils.isCurrentUser(message.getFrom())){
      receivedContainer.setVisibility(View.GONE);
      sentContainer.setVisibility(View.VISIBLE);
      sentTime.setText(sentAt);
      int iconResId;
      int iconColorResId;

      // Tick choice is read, then delivered, then pending; the not-read tint here is the
      // image-specific one.
      if(fragment.isMessageRead(message.getSentAt())){
        iconResId = ChatDrawables.readTickDrawable;
        iconColorResId = ChatColors.readTint;
      }else{
        if(fragment.isMessageDelivered(message.getSentAt())){
          iconResId = ChatDrawables.deliveredTickDrawable;
          iconColorResId = ChatColors.imageNotReadTint;
        }else{
          iconResId = ChatDrawables.pendingTickDrawable;
          iconColorResId = ChatColors.imageNotReadTint;
        }

      }
      UiUtils.setRightDrawableTinted(sentTime, iconResId, iconColorResId);
      card.setCardBackgroundColor(backgroundColor);
      card.setMaxCardElevation(1);
      card.setRadius(6);
      card.setPreventCornerOverlap(false);

      // Set before any load starts so the asynchronous callbacks can check that the holder still
      // shows this file.
      sentImage.setTag(imageFile.getName());

      if(imageFile.exists()){
        Picasso.get()
                .load(imageFile)
                .error(ChatDrawables.placeholderDrawable)
                .resize(imageWidth, imageHeight)
                .centerInside()
                .into(sentImage);
        sentProgress.setVisibility(View.GONE);
        Timber.d("Loading image at local %s", imageFile.getPath());
      } else {
        // image does not exist on local fs. try downloading it from firebase.
        if (pictureMessage.isUploaded()) {
          // Clears the previous bitmap so a recycled holder shows only the spinner while the
          // download runs.
          sentImage.setImageBitmap(null);
          sentProgress.setVisibility(View.VISIBLE);

          Timber.d("Image Not found in local; Loading from server %s", storagePathFor(pictureMessage));
          StorageTask<FileDownloadTask.TaskSnapshot> task = fragment.getMessagesRepo()
                  .getStorage()
                  .getReference(storagePathFor(pictureMessage))
                  .getFile(imageFile);
          task.addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
              // Loads only if the download actually produced the file and the view still shows this message.
              if(imageFile.exists() && imageFile.getName().equals(sentImage.getTag())){
                Picasso.get()
                        .load(imageFile)
                        .resize(imageWidth, imageHeight)
                        .centerInside()
                        .into(sentImage);
                sentProgress.setVisibility(View.GONE);
                Timber.d("Loading image at local %s", imageFile.getPath());
              }
            }
          });

          // On failure the spinner stops and the placeholder drawable replaces the image.
          task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception ex) {
              Timber.e(ex, "Image download failed");
              sentProgress.setVisibility(View.GONE);
              sentImage.setImageDrawable(sentImage.getResources().getDrawable(ChatDrawables.placeholderDrawable));
            }
          });
        } else {
          // Not on the device and not yet uploaded: only the spinner is shown and nothing is
          // downloaded.
          sentProgress.setVisibility(View.VISIBLE);
          Timber.d("Image upload in progress....");
        }
      }

      // Uploads already running for this storage path; checking them keeps each rebind from
      // starting a second upload of the same picture.
      List<UploadTask> myTasks = fragment.getMessagesRepo().getStorage().getReference(storagePathFor(pictureMessage)).getActiveUploadTasks();

      // Three cases: no running upload and not uploaded starts one; a running upload only keeps
      // the spinner; uploaded, or a null task list, does nothing.
      if(myTasks != null && myTasks.size() == 0 && !pictureMessage.isUploaded()){
        // No task existed and no progress had started..
        Timber.d("1.Image upload started....");
        sentProgress.setVisibility(View.VISIBLE);
        try {
          // If the local file is missing, the stream fails to open, the exception is logged and
          // the spinner set above stays visible.
          FileInputStream fis = new FileInputStream(imageFile);
          StorageTask<UploadTask.TaskSnapshot> uploadTask = fragment.getMessagesRepo()
            .getStorage()
            .getReference(storagePathFor(pictureMessage))
            .putStream(fis);
          // The stream is closed when the upload completes, on success or failure alike.
          uploadTask.addOnCompleteListener(completedTask -> DocumentMessageViewHolder.closeStream(fis));

          uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
              Timber.d("2.Image upload completed.");

              // Skips the message update when the fragment's activity is gone or finishing,
              // leaving the stored message unchanged.
              if(fragment == null || (fragment.getActivity() == null || fragment.getActivity().isFinishing())){
                 Timber.d(new Exception("updatePushMessage is canceled...."));
                 return;
              }
              // Replaces the image URL with the storage path, so the saved message names the
              // object where it was stored.
              message.getPictureMessage().setImageUrl(storagePathFor(pictureMessage));
              Timber.d("3. Updating img obj..");
              // The spinner is hidden once the repository update completes, whatever its outcome.
              fragment.getMessagesRepo().updateMessage(message, new OnCompleteListener() {
                @Override
                public void onComplete(@NonNull Task task) {
                  Timber.d("4. Image obj updated successfully");
                  if(sentProgress != null)
                    sentProgress.setVisibility(View.GONE);
                }
              });

            }
          });

          // Each progress event shows the spinner again, so a rebind that hid it is corrected
          // while bytes are still moving.
          uploadTask.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
              @Override
              public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                Timber.d("BytesTransferred: %s", taskSnapshot.getBytesTransferred());
                Timber.d("TotalByteCount: %s", taskSnapshot.getTotalByteCount());
                sentProgress.setVisibility(View.VISIBLE);
              }
          });
        } catch (FileNotFoundException e) {
          Timber.e(e, "Image File not found..");
        }
      }else if(myTasks != null && myTasks.size() > 0 && !pictureMessage.isUploaded()){
        // upload is still running
        sentProgress.setVisibility(View.VISIBLE);
      }else {
        Timber.d("Already done! Nothing to upload.");
      }

    }else{
      sentContainer.setVisibility(View.GONE);
      receivedContainer.setVisibility(View.VISIBLE);
      receivedImage.setTag(imageFile.getName());
      receivedTime.setText(sentAt);

      // The received side follows the same local-first, then download pattern as the sent side.
      if(imageFile.exists()){
        Picasso.get()
                .load(imageFile)
                .error(ChatDrawables.placeholderDrawable)
                .resize(imageWidth, imageHeight)
                .centerInside()
                .into(receivedImage);
        receivedProgress.setVisibility(View.GONE);
      }else{
        if(pictureMessage.isUploaded()){
          receivedImage.setImageBitmap(null);
          receivedProgress.setVisibility(View.VISIBLE);
          StorageTask<FileDownloadTask.TaskSnapshot> task = fragment.getMessagesRepo().getStorage()
                  .getReference(storagePathFor(pictureMessage))
                  .getFile(imageFile);
          task.addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
              if(imageFile.exists() && imageFile.getName().equals(receivedImage.getTag())){
                Picasso.get()
                        .load(imageFile)
                        .resize(imageWidth, imageHeight)
                        .centerInside()
                        .into(receivedImage);
                receivedProgress.setVisibility(View.GONE);
              }
            }
          });
          task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception ex) {
              Timber.e(ex, "Image download failed");
              // Checks the tag so a failure for an earlier message does not overwrite the image of
              // the message the holder now shows.
              if(imageFile.getName().equals(receivedImage.getTag())){
                receivedProgress.setVisibility(View.GONE);
                receivedImage.setImageDrawable(receivedImage.getResources().getDrawable(ChatDrawables.placeholderDrawable));
              }
            }
          });
          Timber.d(new Exception("Image not avail in local.."));
        }else{
          // A received picture that is neither on the device nor uploaded hides the whole received
          // bubble.
          receivedContainer.setVisibility(View.GONE);
        }
      }
    }
  }

  /**
   * Opens the photo slider with the tapped view's file name, or an empty string when no tag is
   * set, plus the fragment's pair id.
   */
  @Override
  public void onClick(View view) {
    String image = "";
    if(view.getTag() != null){
      image = (String) view.getTag();
    }
    Intent intent = new Intent(view.getContext(), PhotoSliderActivity.class);
    intent.putExtra("image_file_name", image);
    intent.putExtra("pair_id", fragment.getPairId());
    view.getContext().startActivity(intent);
  }
}
