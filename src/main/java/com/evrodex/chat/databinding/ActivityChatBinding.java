/*
 * Holds typed references to the views of the chat activity layout, whose root is a LinearLayout.
 * Both inflate overloads build the tree from LayoutIds2.activityChat and pass it to bind. bind
 * looks up the coordinator layout, the content frame and the toolbar in that order, and stops at
 * the first one that is missing. The toolbar view is wrapped in its own
 * ItemToolbarCustomViewBinding.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ItemToolbarCustomViewBinding toolbar;

  /** The callers' names for the views above. */
  @NonNull
  public final CoordinatorLayout container;

  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout contentFrame,
      @NonNull ItemToolbarCustomViewBinding toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    // container is not looked up separately; it is the same CoordinatorLayout object as
    // coordinatorLayout.
    this.container = coordinatorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params. Attaching is done by the explicit addView below.
    View root = inflater.inflate(LayoutIds2.activityChat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // The labeled block is left either through the return, once every view is found, or through a
    // break, in which case id still holds the id whose lookup returned null. For example, if
    // contentFrame is absent, id equals ViewIds.contentFrame, the toolbar is never searched, and
    // the exception names contentFrame's resource.
    missingId: {
      id = ViewIds.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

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
      // The found toolbar view becomes the root for the nested binding, which does its own lookups
      // inside it.
      ItemToolbarCustomViewBinding binding_toolbar = ItemToolbarCustomViewBinding.bind(toolbar);

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, coordinatorLayout, contentFrame,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
