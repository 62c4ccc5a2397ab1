/*
 * Binds the video-player layout. bind finds the media controller, the FrameLayout and the video
 * view under the given root. It passes them, with the root cast to LinearLayout, to the private
 * constructor. Both inflate overloads inflate R.layout.activity_video_player and call bind. A
 * missing id makes bind throw a NullPointerException naming that id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;
import com.evrodex.video.videoPlayer.EvrodexMediaController;
import com.evrodex.video.videoPlayer.EvrodexVideoView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EvrodexMediaController mediaController;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final EvrodexVideoView videoView;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootLayout,
      @NonNull EvrodexMediaController mediaController, @NonNull FrameLayout videoLayout,
      @NonNull EvrodexVideoView videoView) {
    this.rootLayout = rootLayout;
    this.mediaController = mediaController;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated LinearLayout. When attachToParent is true,
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is kept for the error message.
    int id;
    // Checked in the order media_controller, video_layout, videoView; only the first missing one
    // is reported.
    missingId: {
      id = R.id.media_controller;
      EvrodexMediaController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      EvrodexVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The two video-player views are
      // assigned by their declared types, so a view of another class under their ids throws
      // ClassCastException.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, mediaController, videoLayout,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
