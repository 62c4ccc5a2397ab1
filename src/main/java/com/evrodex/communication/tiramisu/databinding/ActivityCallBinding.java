/*
 * Holds typed references to the views of the activity_call layout so callers need no repeated
 * lookups. A binding comes either from inflate, which inflates the layout and hands the new root
 * to bind, or from bind on a view already inflated. bind finds each view by id, and the private
 * constructor only stores what bind found. Every field is final, so the references stay fixed once
 * bind succeeds, and getRoot returns the root that callers show or add to a parent.
 */
package com.evrodex.communication.tiramisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.communication.tiramisu.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCallBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives it back typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final ImageView btnTurnOffVideo;

  @NonNull
  public final Group callGroup1;

  @NonNull
  public final Group callGroup2;

  @NonNull
  public final FloatingActionButton fabCall;

  @NonNull
  public final FloatingActionButton fabEndCall;

  @NonNull
  public final FrameLayout flLocal;

  @NonNull
  public final FrameLayout flRemote;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final ImageView screenShare;

  @NonNull
  public final TextView tvCallStatus;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEndCall,
      @NonNull ImageView btnMute, @NonNull ImageView btnSwitchCamera,
      @NonNull ImageView btnTurnOffVideo, @NonNull Group callGroup1, @NonNull Group callGroup2,
      @NonNull FloatingActionButton fabCall, @NonNull FloatingActionButton fabEndCall,
      @NonNull FrameLayout flLocal, @NonNull FrameLayout flRemote,
      @NonNull LinearLayout llActions, @NonNull ImageView screenShare,
      @NonNull TextView tvCallStatus) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.btnMute = btnMute;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTurnOffVideo = btnTurnOffVideo;
    this.callGroup1 = callGroup1;
    this.callGroup2 = callGroup2;
    this.fabCall = fabCall;
    this.fabEndCall = fabEndCall;
    this.flLocal = flLocal;
    this.flRemote = flRemote;
    this.llActions = llActions;
    this.screenShare = screenShare;
    this.tvCallStatus = tvCallStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has none to build layout parameters from, and the root stays
   * unattached.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build matching layout
    // parameters. Attaching happens below through addView, so this method always binds the
    // inflated root itself, because inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error below, and
    // reaching the return means every view was found. Lookups run in field-name order, so when
    // several views are absent only the first in that order is reported.
    missingId: {
      id = R.id.btn_end_call;
      ImageView btnEndCall = rootView.findViewById(id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageView btnMute = rootView.findViewById(id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      ImageView btnSwitchCamera = rootView.findViewById(id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btn_turn_off_video;
      ImageView btnTurnOffVideo = rootView.findViewById(id);
      if (btnTurnOffVideo == null) {
        break missingId;
      }

      id = R.id.call_group1;
      Group callGroup1 = rootView.findViewById(id);
      if (callGroup1 == null) {
        break missingId;
      }

      id = R.id.call_group2;
      Group callGroup2 = rootView.findViewById(id);
      if (callGroup2 == null) {
        break missingId;
      }

      id = R.id.fab_call;
      FloatingActionButton fabCall = rootView.findViewById(id);
      if (fabCall == null) {
        break missingId;
      }

      id = R.id.fab_end_call;
      FloatingActionButton fabEndCall = rootView.findViewById(id);
      if (fabEndCall == null) {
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

      id = R.id.ll_actions;
      LinearLayout llActions = rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.screenShare;
      ImageView screenShare = rootView.findViewById(id);
      if (screenShare == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      TextView tvCallStatus = rootView.findViewById(id);
      if (tvCallStatus == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, and any other root type fails
      // here with ClassCastException.
      return new ActivityCallBinding((ConstraintLayout) rootView, btnEndCall, btnMute,
          btnSwitchCamera, btnTurnOffVideo, callGroup1, callGroup2, fabCall, fabEndCall, flLocal,
          flRemote, llActions, screenShare, tvCallStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
