/*
 * Gives typed access to the eight required views of activity_video_call under a RelativeLayout
 * root. Callers either inflate, which builds the tree unattached, optionally adds it to the parent
 * and then binds, or call bind on a tree they already hold. bind checks btn_join, et_channel,
 * fl_local, fl_remote, iv_end_call, ll_group, ll_join and screenShare in that order and stops at
 * the first absent one.
 */
package com.evrodex.communication.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.evrodex.communication.lib.R;

public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, narrowed to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final AppCompatButton btnJoin;

  public final AppCompatEditText etChannel;

  public final FrameLayout flLocal;

  public final FrameLayout flRemote;

  public final ImageView ivEndCall;

  public final LinearLayout llGroup;

  public final LinearLayout llJoin;

  public final ImageView screenShare;

  private ActivityVideoCallBinding(RelativeLayout rootView,
      AppCompatButton btnJoin, AppCompatEditText etChannel,
      FrameLayout flLocal, FrameLayout flRemote, ImageView ivEndCall,
      LinearLayout llGroup, LinearLayout llJoin,
      ImageView screenShare) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException. The one-argument inflate avoids this by passing null and false.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoCallBinding bind(View rootView) {
    int id;
    // Lookups run in field order. If both fl_local and ll_group were missing, the error would name
    // fl_local, because the block exits at the first null.
    missingId: {
      id = R.id.btn_join;
      AppCompatButton btnJoin = (AppCompatButton) rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.et_channel;
      AppCompatEditText etChannel = (AppCompatEditText) rootView.findViewById(id);
      if (etChannel == null) {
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

      id = R.id.iv_end_call;
      ImageView ivEndCall = (ImageView) rootView.findViewById(id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = (LinearLayout) rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = (LinearLayout) rootView.findViewById(id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.screenShare;
      ImageView screenShare = (ImageView) rootView.findViewById(id);
      if (screenShare == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups, so a missing child is reported before a
      // wrong root type.
      return new ActivityVideoCallBinding((RelativeLayout) rootView, btnJoin, etChannel, flLocal,
          flRemote, ivEndCall, llGroup, llJoin, screenShare);
    }
    // The error text appends the resource name of the failing ID, for example ending in
    // id/iv_end_call when that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
