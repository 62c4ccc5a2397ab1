/*
 * Binds the YouTube dialog layout: a ConstraintLayout root and a FrameLayout with id youtube_view
 * inside it. Only the frame is searched for. The container field is the root itself, so getRoot
 * and container return the same object.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogYoutubeViewBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ConstraintLayout container;

  public final FrameLayout youtubeView;

  private DialogYoutubeViewBinding(ConstraintLayout root, ConstraintLayout container,
      FrameLayout youtubeView) {
    this.root = root;
    this.container = container;
    this.youtubeView = youtubeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DialogYoutubeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogYoutubeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_youtube_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogYoutubeViewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // container is rootView cast, not a lookup, so it can never be the missing view. id is first
      // set at the youtube_view lookup, the only point that can break out of the block.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.youtube_view;
      FrameLayout youtubeView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout already fails at the container cast above, before
      // the youtube_view lookup runs.
      return new DialogYoutubeViewBinding((ConstraintLayout) rootView, container, youtubeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
