/*
 * Holds typed references to the eight child views of the activity_video_call layout under its
 * RelativeLayout root. inflate inflates the layout, adds it to a parent only when asked, and
 * passes the root to bind. bind looks each child up by id, and the private constructor only stores
 * them. If any child is absent, bind throws before a binding exists, so an instance always has
 * every field set.
 */
package com.evrodex.communication.tiramisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.evrodex.communication.tiramisu.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final AppCompatEditText etChannel;

  @NonNull
  public final FrameLayout flLocal;

  @NonNull
  public final FrameLayout flRemote;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final ImageView screenShare;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnJoin, @NonNull AppCompatEditText etChannel,
      @NonNull FrameLayout flLocal, @NonNull FrameLayout flRemote, @NonNull ImageView ivEndCall,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llJoin, @NonNull ImageView screenShare) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.etChannel = etChannel;
    this.flLocal = flLocal;
    this.flRemote = flRemote;
    this.ivEndCall = ivEndCall;
    this.llGroup = llGroup;
    this.llJoin = llJoin;
    this.screenShare = screenShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root. Attaching is done below so
    // that root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so after a break it still holds the id that
    // returned null.
    int id;
    // Each failed lookup leaves the block and falls through to the shared error. Lookups follow
    // field-name order, so if several views are absent, the first in that order, starting with
    // btn_join, is reported.
    missingId: {
      id = R.id.btn_join;
      AppCompatButton btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.et_channel;
      AppCompatEditText etChannel = rootView.findViewById(id);
      if (etChannel == null) {
        break missingId;
      }

      id = R.id.fl_local;
      FrameLayout flLocal = rootView.findViewById(id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      FrameLayout flRemote = rootView.findViewById(id);
      if (flRemote == null) {
        break missingId;
      }

      id = R.id.iv_end_call;
      ImageView ivEndCall = rootView.findViewById(id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = rootView.findViewById(id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.screenShare;
      ImageView screenShare = rootView.findViewById(id);
      if (screenShare == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, and any other type throws
      // ClassCastException here.
      return new ActivityVideoCallBinding((RelativeLayout) rootView, btnJoin, etChannel, flLocal,
          flRemote, ivEndCall, llGroup, llJoin, screenShare);
    }
    // Only reached through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
