/*
 * Binds the video player's controller overlay: a RelativeLayout root with three image buttons, a
 * thumbnail, a seek bar, three time text views and four layout containers. The layout id and view
 * ids come from the LayoutIds and ViewIds classes rather than from an R class. Both inflate
 * overloads feed bind. bind resolves all twelve children in a fixed order and builds the holder
 * only when every one is found, otherwise it throws with the resource name of the first absent
 * view.
 */
package com.evrodex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import videoresources.LayoutIds;
import videoresources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton leadingButton;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout controlBar;

  @NonNull
  public final TextView elapsedTime;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout fullscreenContainer;

  @NonNull
  public final ImageButton trailingButton;

  /**
   * Resolved from the lowercase seekbar id.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageButton endButton;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private PlayerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton leadingButton, @NonNull ImageView thumbnail,
      @NonNull RelativeLayout controlBar, @NonNull TextView elapsedTime,
      @NonNull LinearLayout timeContainer, @NonNull TextView durationText,
      @NonNull LinearLayout fullscreenContainer, @NonNull ImageButton trailingButton,
      @NonNull SeekBar seekBar, @NonNull TextView remainingTime,
      @NonNull LinearLayout bottomContainer, @NonNull ImageButton endButton) {
    this.rootView = rootView;
    this.leadingButton = leadingButton;
    this.thumbnail = thumbnail;
    this.controlBar = controlBar;
    this.elapsedTime = elapsedTime;
    this.timeContainer = timeContainer;
    this.durationText = durationText;
    this.fullscreenContainer = fullscreenContainer;
    this.trailingButton = trailingButton;
    this.seekBar = seekBar;
    this.remainingTime = remainingTime;
    this.bottomContainer = bottomContainer;
    this.endButton = endButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only informs layout params. Attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControllerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The twelve checks run top to bottom and stop at the first null. For example, if seekbar and
    // endButton were both absent, the block would exit at the ninth check and the message would
    // name seekbar. A child whose class differs from its cast throws ClassCastException before its
    // null check.
    missingId: {
      id = ViewIds.leading_button;
      ImageButton leadingButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leadingButton == null) {
        break missingId;
      }

      id = ViewIds.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ViewIds.control_bar;
      RelativeLayout controlBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = ViewIds.elapsed_time;
      TextView elapsedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = ViewIds.time_container;
      LinearLayout timeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = ViewIds.duration_text;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = ViewIds.fullscreen_container;
      LinearLayout fullscreenContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = ViewIds.trailing_button;
      ImageButton trailingButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (trailingButton == null) {
        break missingId;
      }

      id = ViewIds.seekbar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ViewIds.remaining_time;
      TextView remainingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = ViewIds.bottom_container;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // This is the last required child, so passing this check means all twelve lookups succeeded.
      id = ViewIds.endButton;
      ImageButton endButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type is reported as
      // ClassCastException, not as a missing view.
      return new PlayerControllerBinding((RelativeLayout) rootView, leadingButton, thumbnail,
          controlBar, elapsedTime, timeContainer, durationText, fullscreenContainer, trailingButton,
          seekBar, remainingTime, bottomContainer, endButton);
    }
    // getResourceName turns the failing int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
