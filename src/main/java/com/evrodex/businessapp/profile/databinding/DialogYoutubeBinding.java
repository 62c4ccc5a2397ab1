/*
 * Binds the YouTube dialog layout: a ConstraintLayout root holding an ImageView found by id
 * ivCloseVideo and a FrameLayout found by id youtube_view. inflate creates the tree from the
 * layout resource, and bind resolves both children. Callers therefore get non-null fields, or a
 * NullPointerException naming the absent id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final FrameLayout youtubeView;

  private DialogYoutubeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeVideo,
      @NonNull FrameLayout youtubeView) {
    this.rootView = rootView;
    this.closeVideo = closeVideo;
    this.youtubeView = youtubeView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // If ivCloseVideo is missing, it is reported before youtube_view is even searched.
    missingId: {
      id = R.id.ivCloseVideo;
      ImageView closeVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      FrameLayout youtubeView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means a root of another type fails with ClassCastException,
      // after both lookups have succeeded.
      return new DialogYoutubeBinding((ConstraintLayout) rootView, closeVideo, youtubeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
