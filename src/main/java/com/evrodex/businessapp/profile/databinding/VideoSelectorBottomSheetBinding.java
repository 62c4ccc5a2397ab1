/*
 * Holds typed references to the video selector bottom sheet's root and its two child layouts. Both
 * inflate overloads end in bind, which callers can also use on a view that is already inflated.
 * bind finds each required child and throws if one is absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoSelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, since bind assigns the cast root view to both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout youtubeLayout;

  private VideoSelectorBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout videoLayout,
      @NonNull LinearLayout youtubeLayout) {
    this.rootView = rootView;
    this.container = container;
    this.videoLayout = videoLayout;
    this.youtubeLayout = youtubeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.video_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static VideoSelectorBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Checks run in order and stop at the first null, so if video and youtube are both absent,
    // only video is named.
    missingId: {
      id = R.id.video;
      LinearLayout videoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.youtube;
      LinearLayout youtubeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (youtubeLayout == null) {
        break missingId;
      }

      return new VideoSelectorBottomSheetBinding((LinearLayout) rootView, container, videoLayout,
          youtubeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
