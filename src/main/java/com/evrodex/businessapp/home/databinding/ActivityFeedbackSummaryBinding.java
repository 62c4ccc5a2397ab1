/*
 * Connects the activity_feedback_summary layout to one FrameLayout field under a LinearLayout
 * root. inflate creates the tree and bind checks for the single required child, throwing if it is
 * absent.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ActivityFeedbackSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedbackSummaryFrame;

  private ActivityFeedbackSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedbackSummaryFrame) {
    this.rootView = rootView;
    this.feedbackSummaryFrame = feedbackSummaryFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSummaryBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; the id is named directly both in the
    // lookup and in the error.
    FrameLayout feedbackSummaryFrame = ViewBindings.findChildViewById(rootView, R.id.fl_feedback_summary);
    if (feedbackSummaryFrame == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.fl_feedback_summary);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a LinearLayout; any other root type fails
    // with ClassCastException.
    return new ActivityFeedbackSummaryBinding((LinearLayout) rootView, feedbackSummaryFrame);
  }
}
