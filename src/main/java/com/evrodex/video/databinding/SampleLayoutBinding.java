/*
 * Binds the video trim sample screen: a RelativeLayout root with two buttons, a plain seek bar, a
 * thumbnail, three time labels, the custom RangeSeekBarView, TimeLineView and ProgressBarView, a
 * VideoView and three containers. The view ids come from ViewIds and the layout id from LayoutIds.
 * inflate creates the view tree and passes it to bind. bind looks up fifteen children in a fixed
 * order and builds the holder only if all are present, otherwise it throws with the first missing
 * view's resource name.
 */
package com.evrodex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.video.videoTrim.view.ProgressBarView;
import com.evrodex.video.videoTrim.view.RangeSeekBarView;
import com.evrodex.video.videoTrim.view.TimeLineView;

import videoresources.LayoutIds;
import videoresources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SampleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final SeekBar trimSeekBar;

  /**
   * Resolved from the trim_thumbnail id.
   */
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout trimContainer;

  /**
   * Typed as a plain View, so bind accepts any view class under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final RangeSeekBarView rangeSeekBar;

  /**
   * Resolved from the thumbSeekbar id but typed as TimeLineView.
   */
  @NonNull
  public final TimeLineView timeLine;

  @NonNull
  public final RelativeLayout progressContainer;

  /**
   * Resolved from the progressBar id and typed as the custom ProgressBarView.
   */
  @NonNull
  public final ProgressBarView progressBarView;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private SampleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull SeekBar trimSeekBar, @NonNull ImageView thumbnail,
      @NonNull RelativeLayout trimContainer, @NonNull View divider, @NonNull TextView startTime,
      @NonNull TextView endTime, @NonNull TextView currentTime,
      @NonNull RangeSeekBarView rangeSeekBar, @NonNull TimeLineView timeLine,
      @NonNull RelativeLayout progressContainer, @NonNull ProgressBarView progressBarView,
      @NonNull RelativeLayout videoContainer, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.trimSeekBar = trimSeekBar;
    this.thumbnail = thumbnail;
    this.trimContainer = trimContainer;
    this.divider = divider;
    this.startTime = startTime;
    this.endTime = endTime;
    this.currentTime = currentTime;
    this.rangeSeekBar = rangeSeekBar;
    this.timeLine = timeLine;
    this.progressContainer = progressContainer;
    this.progressBarView = progressBarView;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached and without parent layout params, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params. The addView
    // below attaches the root when asked and throws if parent is null.
    View root = inflater.inflate(LayoutIds.sample_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first absent view.
    // For example, with rangeSeekbar missing, the nine earlier checks pass, the timeline and later
    // views are never searched, and only rangeSeekbar is named.
    missingId: {
      id = ViewIds.firstButton;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.secondButton;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.trimSeekBar;
      SeekBar trimSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (trimSeekBar == null) {
        break missingId;
      }

      id = ViewIds.trim_thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ViewIds.trim_container;
      RelativeLayout trimContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (trimContainer == null) {
        break missingId;
      }

      id = ViewIds.divider;
      // This lookup has no cast, so the divider's class never causes a ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = ViewIds.endTime;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = ViewIds.currentTime;
      TextView currentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = ViewIds.rangeSeekbar;
      // The cast requires the view under rangeSeekbar to be a RangeSeekBarView or a subclass. Any
      // other class throws ClassCastException before the null check.
      RangeSeekBarView rangeSeekBar = (RangeSeekBarView) ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = ViewIds.thumbSeekbar;
      TimeLineView timeLine = (TimeLineView) ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = ViewIds.progress_container;
      RelativeLayout progressContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBarView progressBarView = (ProgressBarView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = ViewIds.video_container;
      RelativeLayout videoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = ViewIds.videoView;
      // This is the last of fifteen checks, so getting past it means every required child was
      // found.
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type fails at this
      // point with ClassCastException.
      return new SampleLayoutBinding((RelativeLayout) rootView, firstButton, secondButton,
          trimSeekBar, thumbnail, trimContainer, divider, startTime, endTime, currentTime,
          rangeSeekBar, timeLine, progressContainer, progressBarView, videoContainer, videoView);
    }
    // getResourceName maps the failing id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
