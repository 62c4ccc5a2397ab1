/*
 * Inflates or wraps the load-more header layout and exposes its single button, so callers can
 * reach it without searching the view tree again. Both inflate methods build the view from the
 * layout resource and hand it to bind, which looks up the button once and throws at once if it is
 * absent.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ItemLoadMoreHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button loadMoreButton;

  private ItemLoadMoreHeaderBinding(@NonNull FrameLayout rootView, @NonNull Button loadMoreButton) {
    this.rootView = rootView;
    this.loadMoreButton = loadMoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreHeaderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // The container goes to the inflater with attachToRoot false, so the inflater can build layout
    // params from it without adding the view. The add happens below only when requested, and then
    // container must not be null.
    View root = inflater.inflate(LayoutIds2.item_load_more_header, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return ItemLoadMoreHeaderBinding.bind(root);
  }

  @NonNull
  public static ItemLoadMoreHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below, with id still
    // holding the ID that failed.
    missingId: {
      id = ViewIds.load_more_button;
      Button loadMoreButton = (Button) rootView.findViewById(id);
      if (loadMoreButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new ItemLoadMoreHeaderBinding((FrameLayout) rootView, loadMoreButton);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLoadMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, the root gets no parent layout params and is not attached.
    return inflateAndAttach(inflater, null, false);
  }
}
