/*
 * Holds typed references to the views of the fragment_lead_feedback_base layout: two FrameLayouts,
 * one for the lead status type and one for user information, kept with the LinearLayout root.
 * inflate builds the layout and hands its root to bind. bind looks up both frames by id in a fixed
 * order and throws if either is absent.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class FragmentLeadFeedbackBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout leadStatusTypeLayout;

  @NonNull
  public final FrameLayout userInformationLayout;

  private FragmentLeadFeedbackBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout leadStatusTypeLayout, @NonNull FrameLayout userInformationLayout) {
    this.rootView = rootView;
    this.leadStatusTypeLayout = leadStatusTypeLayout;
    this.userInformationLayout = userInformationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadFeedbackBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadFeedbackBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lead_feedback_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadFeedbackBaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource id.
    int id;
    // The first lookup that returns null ends the block with id still holding that view's id. If
    // fl_base_lead_status_type is missing, the second lookup never runs and the message names it.
    missingId: {
      id = R.id.fl_base_lead_status_type;
      FrameLayout leadStatusTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadStatusTypeLayout == null) {
        break missingId;
      }

      id = R.id.fl_base_user_information;
      FrameLayout userInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInformationLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new FragmentLeadFeedbackBaseBinding((LinearLayout) rootView, leadStatusTypeLayout,
          userInformationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
