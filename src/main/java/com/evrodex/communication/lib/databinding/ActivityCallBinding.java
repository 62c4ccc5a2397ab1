/*
 * Holds typed references to the views of the activity_call layout so callers need no repeated
 * lookups. inflate builds the layout from the inflater, optionally attaches it to the parent, then
 * delegates to bind. bind looks up each required view by ID in a fixed order and fails on the
 * first one that is absent. The resulting object cannot change afterwards, since every field is
 * final and set once in the private constructor.
 */
package com.evrodex.communication.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.communication.lib.R;

public final class ActivityCallBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot. bind casts the root to
   * ConstraintLayout, so the layout's top element must be of that type or a ClassCastException
   * follows.
   */
  private final ConstraintLayout rootView;

  public final ImageView btnEndCall;

  public final ImageView btnMute;

  public final ImageView btnSwitchCamera;

  public final ImageView btnTurnOffVideo;

  /**
   * These ConstraintLayout Groups let callers toggle the visibility of several referenced views
   * together through one reference.
   */
  public final Group callGroup1;

  public final Group callGroup2;

  public final FloatingActionButton fabCall;

  public final FloatingActionButton fabEndCall;

  public final FrameLayout flLocal;

  public final FrameLayout flRemote;

  public final LinearLayout llActions;

  public final ImageView screenShare;

  public final TextView tvCallStatus;

  private ActivityCallBinding(ConstraintLayout rootView, ImageView btnEndCall,
      ImageView btnMute, ImageView btnSwitchCamera,
      ImageView btnTurnOffVideo, Group callGroup1, Group callGroup2,
      FloatingActionButton fabCall, FloatingActionButton fabEndCall,
      FrameLayout flLocal, FrameLayout flRemote,
      LinearLayout llActions, ImageView screenShare,
      TextView tvCallStatus) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so it returns the new root rather than the
    // parent, while still using the parent for layout params. Attaching is done by hand below. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCallBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup break out with id still holding the ID that was
    // missing, so one error path serves all thirteen lookups.
    missingId: {
      id = R.id.btn_end_call;
      // findViewById searches the root and its descendants. A view of the wrong class under this
      // ID fails the cast with ClassCastException instead of reaching the null check.
      ImageView btnEndCall = (ImageView) rootView.findViewById(id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageView btnMute = (ImageView) rootView.findViewById(id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      ImageView btnSwitchCamera = (ImageView) rootView.findViewById(id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btn_turn_off_video;
      ImageView btnTurnOffVideo = (ImageView) rootView.findViewById(id);
      if (btnTurnOffVideo == null) {
        break missingId;
      }

      id = R.id.call_group1;
      Group callGroup1 = (Group) rootView.findViewById(id);
      if (callGroup1 == null) {
        break missingId;
      }

      id = R.id.call_group2;
      Group callGroup2 = (Group) rootView.findViewById(id);
      if (callGroup2 == null) {
        break missingId;
      }

      id = R.id.fab_call;
      FloatingActionButton fabCall = (FloatingActionButton) rootView.findViewById(id);
      if (fabCall == null) {
        break missingId;
      }

      id = R.id.fab_end_call;
      FloatingActionButton fabEndCall = (FloatingActionButton) rootView.findViewById(id);
      if (fabEndCall == null) {
        break missingId;
      }

      id = R.id.fl_local;
      FrameLayout flLocal = (FrameLayout) rootView.findViewById(id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      FrameLayout flRemote = (FrameLayout) rootView.findViewById(id);
      if (flRemote == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = (LinearLayout) rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.screenShare;
      ImageView screenShare = (ImageView) rootView.findViewById(id);
      if (screenShare == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      TextView tvCallStatus = (TextView) rootView.findViewById(id);
      if (tvCallStatus == null) {
        break missingId;
      }

      // This return is reached only when all thirteen lookups succeeded. The root itself is cast
      // rather than looked up.
      return new ActivityCallBinding((ConstraintLayout) rootView, btnEndCall, btnMute,
          btnSwitchCamera, btnTurnOffVideo, callGroup1, callGroup2, fabCall, fabEndCall, flLocal,
          flRemote, llActions, screenShare, tvCallStatus);
    }
    // getResourceName turns the int ID into its package:type/name form. For example, an absent
    // fab_call yields a message ending in id/fab_call, which points straight at the layout entry
    // to check.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
