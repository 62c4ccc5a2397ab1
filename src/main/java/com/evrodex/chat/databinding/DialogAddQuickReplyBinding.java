/*
 * Holds typed references to the add-quick-reply dialog layout, whose root is a ConstraintLayout.
 * inflate builds the tree from LayoutIds2.dialogAddQuickReply and passes it to bind. bind resolves
 * two buttons, a title label, and a question and an answer, each with an input and a label. The
 * lookups run in a fixed order and stop at the first view that is missing.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class DialogAddQuickReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final EditText questionInput;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final EditText answerInput;

  @NonNull
  public final TextView answerLabel;

  private DialogAddQuickReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button saveButton, @NonNull TextView titleLabel,
      @NonNull EditText questionInput, @NonNull TextView questionLabel,
      @NonNull EditText answerInput, @NonNull TextView answerLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.titleLabel = titleLabel;
    this.questionInput = questionInput;
    this.questionLabel = questionLabel;
    this.answerInput = answerInput;
    this.answerLabel = answerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent gives layout params only, and addView attaches on
    // request.
    View root = inflater.inflate(LayoutIds2.dialogAddQuickReply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddQuickReplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // Seven lookups run in the order written, with id updated before each one. Example: if the
    // first four are found and questionLabel is missing, id is ViewIds.questionLabel, answerInput
    // and answerLabel are never searched, and the exception names questionLabel.
    missingId: {
      id = ViewIds.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.titleLabel;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      id = ViewIds.questionInput;
      // The two inputs are typed as EditText, so a plain TextView under this id throws
      // ClassCastException at assignment instead of reaching the missing-view path.
      EditText questionInput = rootView.findViewById(id);
      if (questionInput == null) {
        break missingId;
      }

      id = ViewIds.questionLabel;
      TextView questionLabel = rootView.findViewById(id);
      if (questionLabel == null) {
        break missingId;
      }

      id = ViewIds.answerInput;
      EditText answerInput = rootView.findViewById(id);
      if (answerInput == null) {
        break missingId;
      }

      id = ViewIds.answerLabel;
      TextView answerLabel = rootView.findViewById(id);
      if (answerLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogAddQuickReplyBinding((ConstraintLayout) rootView, cancelButton, saveButton,
          titleLabel, questionInput, questionLabel, answerInput, answerLabel);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
