/*
 * Holds typed references to the quick-reply activity layout, whose root is a RelativeLayout.
 * inflate builds the tree from LayoutIds2.activityQuickReply and passes it to bind. bind finds the
 * add button and the reply list, then the toolbar, which is wrapped in an
 * ItemToolbarCustomViewBinding as on the chat screen. A missing view stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ActivityQuickReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addReplyButton;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final ItemToolbarCustomViewBinding toolbar;

  private ActivityQuickReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addReplyButton, @NonNull RecyclerView replyList,
      @NonNull ItemToolbarCustomViewBinding toolbar) {
    this.rootView = rootView;
    this.addReplyButton = addReplyButton;
    this.replyList = replyList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only provides layout params, and addView attaches
    // afterwards when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.activityQuickReply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // The order is addReplyButton, replyList, toolbar, and the first null lookup breaks out with
    // id still set to it. So if the button and the toolbar are both missing, only the button is
    // named.
    missingId: {
      id = ViewIds.addReplyButton;
      // A view under this id that is not a FloatingActionButton throws ClassCastException at this
      // assignment, not the missing-view exception.
      FloatingActionButton addReplyButton = rootView.findViewById(id);
      if (addReplyButton == null) {
        break missingId;
      }

      id = ViewIds.replyList;
      RecyclerView replyList = rootView.findViewById(id);
      if (replyList == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view becomes the root of the nested binding, which looks up its own children
      // inside it.
      ItemToolbarCustomViewBinding binding_toolbar = ItemToolbarCustomViewBinding.bind(toolbar);

      // The root must be a RelativeLayout or this cast throws.
      return new ActivityQuickReplyBinding((RelativeLayout) rootView, addReplyButton, replyList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
