/*
 * Holds typed references to the history activity layout, whose root is a LinearLayout. inflate
 * builds the tree from LayoutIds2.activityHistory and bind then looks up the content frame and the
 * toolbar, in that order. The toolbar is wrapped in a ToolbarChatBinding, a different nested
 * binding type from the one the chat activity uses.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ToolbarChatBinding toolbar;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ToolbarChatBinding toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only gives layout params, and addView does the
    // attaching when asked.
    View root = inflater.inflate(LayoutIds2.activityHistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // Lookups run in order: contentFrame first, then toolbar. The first null result breaks out
    // with its id, so a missing contentFrame is reported even if the toolbar is also absent.
    missingId: {
      id = ViewIds.contentFrame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding resolves the toolbar's own child views from the found toolbar view.
      ToolbarChatBinding binding_toolbar = ToolbarChatBinding.bind(toolbar);

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityHistoryBinding((LinearLayout) rootView, contentFrame, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
