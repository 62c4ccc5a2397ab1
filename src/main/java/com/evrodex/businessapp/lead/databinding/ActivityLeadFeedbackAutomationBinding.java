/*
 * Binds the activity_lead_feedback_automation layout: a LinearLayout root and one FrameLayout
 * child found under id fl_leadfeedback. inflate builds the views and passes the root to bind,
 * which throws if the frame is absent or if a cast fails.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLeadFeedbackAutomationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its layout id, fl_leadfeedback.
   */
  @NonNull
  public final FrameLayout feedbackFrame;

  private ActivityLeadFeedbackAutomationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedbackFrame) {
    this.rootView = rootView;
    this.feedbackFrame = feedbackFrame;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadFeedbackAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadFeedbackAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lead_feedback_automation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it after an
    // inflate that never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadFeedbackAutomationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Even with a single lookup, a missing frame falls through to the shared throw, whose message
    // then names fl_leadfeedback.
    missingId: {
      id = R.id.fl_leadfeedback;
      FrameLayout feedbackFrame = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFrame == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout and the child to be a FrameLayout; either mismatch
      // throws ClassCastException rather than the missing-view error.
      return new ActivityLeadFeedbackAutomationBinding((LinearLayout) rootView, feedbackFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
