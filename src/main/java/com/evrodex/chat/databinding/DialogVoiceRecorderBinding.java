/*
 * Holds typed references to the voice recorder dialog layout, whose root is a RelativeLayout.
 * inflate builds the tree from LayoutIds2.dialogVoiceRecorder and passes it to bind. bind finds
 * the cancel button, the mic icon, the send button and the status text in that order. timerText is
 * a second name for the status text rather than a separate view.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class DialogVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView statusText;

  /** The callers' names for the views above. */
  @NonNull
  public final TextView timerText;

  private DialogVoiceRecorderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView micIcon, @NonNull Button sendButton,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.micIcon = micIcon;
    this.sendButton = sendButton;
    this.statusText = statusText;
    // timerText and statusText point to the same TextView, so text set through one shows through
    // the other.
    this.timerText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only provides layout params, and addView is called when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds2.dialogVoiceRecorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRecorderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // The first null lookup breaks out with id still set to it. A missing micIcon, for instance,
    // stops the search before sendButton and statusText are checked.
    missingId: {
      // The cancelButton field is read from ViewIds.recorderCancelButton, not
      // ViewIds.cancelButton, so a missing cancel button is reported under that id's resource
      // name.
      id = ViewIds.recorderCancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.micIcon;
      ImageView micIcon = rootView.findViewById(id);
      if (micIcon == null) {
        break missingId;
      }

      id = ViewIds.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new DialogVoiceRecorderBinding((RelativeLayout) rootView, cancelButton, micIcon,
          sendButton, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
