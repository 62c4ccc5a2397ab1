/*
 * Wraps the trimmer screen layout, a FrameLayout root holding a cropping-message text and a
 * DeepVideoTrimmer, giving callers typed access to both. inflate builds the view tree and passes
 * it to bind. bind finds the two children in order and fails with the name of the first one
 * missing.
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

public final class ActivityVideoTrimmerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView croppingMessage;

  public final DeepVideoTrimmer videoTrimmer;

  private ActivityVideoTrimmerBinding(FrameLayout rootView,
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

  /**
   * Inflates detached and without parent layout params; use the three-argument overload to attach
   * to a container.
   */
  public static ActivityVideoTrimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoTrimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching waits for addView below so it happens only on request; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_video_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoTrimmerBinding bind(View rootView) {
    int id;
    // The message is checked before the trimmer, so if both are absent the error names
    // tvCroppingMessage.
    missingId: {
      id = R.id.tvCroppingMessage;
      TextView croppingMessage = ViewBindings.findChildViewById(rootView, id);
      if (croppingMessage == null) {
        break missingId;
      }

      id = R.id.videoTrimmer;
      DeepVideoTrimmer videoTrimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoTrimmer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityVideoTrimmerBinding((FrameLayout) rootView, croppingMessage, videoTrimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
