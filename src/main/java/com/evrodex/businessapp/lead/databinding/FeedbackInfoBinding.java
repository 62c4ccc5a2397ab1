/*
 * Binds the feedback_info layout, a LinearLayout with complaint-type and reply TextViews, to two
 * typed fields. inflate creates the tree and passes its root to bind. bind looks up
 * tv_complaint_type, then tv_reply, and throws naming the first one absent.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class FeedbackInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complaintTypeText;

  @NonNull
  public final TextView replyText;

  private FeedbackInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complaintTypeText, @NonNull TextView replyText) {
    this.rootView = rootView;
    this.complaintTypeText = complaintTypeText;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; a non-null parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.feedback_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up for the error message.
    int id;
    missingId: {
      id = R.id.tv_complaint_type;
      TextView complaintTypeText = ViewBindings.findChildViewById(rootView, id);
      if (complaintTypeText == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FeedbackInfoBinding((LinearLayout) rootView, complaintTypeText, replyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
