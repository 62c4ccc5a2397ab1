/*
 * Wraps a preview item layout, a FrameLayout root with a cropping-message text and a
 * DeepVideoTrimmer. It has the same form as the trimmer screen binding but works over its own
 * layout and trimmer id. inflate hands the new tree to bind, which fails on the first child it
 * cannot find.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;
import com.evrodex.video.videoTrim.DeepVideoTrimmer;

public final class AdapterVideoPreviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView croppingMessage;

  public final DeepVideoTrimmer videoTrimmer;

  private AdapterVideoPreviewBinding(FrameLayout rootView,
      TextView croppingMessage, DeepVideoTrimmer videoTrimmer) {
    this.rootView = rootView;
    this.croppingMessage = croppingMessage;
    this.videoTrimmer = videoTrimmer;
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public static AdapterVideoPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params; the view is added to it after inflation
   * and only when attachToParent is true.
   */
  public static AdapterVideoPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The trimmer here is looked up by videoTrim, so this binding matches only a layout that uses
   * that id.
   */
  public static AdapterVideoPreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvCroppingMessage;
      TextView croppingMessage = ViewBindings.findChildViewById(rootView, id);
      if (croppingMessage == null) {
        break missingId;
      }

      id = R.id.videoTrim;
      DeepVideoTrimmer videoTrimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoTrimmer == null) {
        break missingId;
      }

      return new AdapterVideoPreviewBinding((FrameLayout) rootView, croppingMessage, videoTrimmer);
    }
    // id still holds the lookup that failed, for example videoTrim when only the trimmer is
    // missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
