/*
 * Binds the activity_communication layout, whose root is a RelativeLayout, to six typed view
 * fields. inflate creates the view tree detached, adds it to the parent only when asked, and
 * passes it to bind. bind resolves btn_join through screenShare in order and throws naming the
 * first missing ID.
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

public final class ActivityCommunicationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton btnJoin;

  public final AppCompatEditText etChannel;

  /**
   * Unlike the call and video-call bindings, fl_local is typed as a RelativeLayout here. The cast
   * in bind therefore fails if the layout declares another class for that ID.
   */
  public final RelativeLayout flLocal;

  public final FrameLayout flRemote;

  public final LinearLayout llJoin;

  public final ImageView screenShare;

  private ActivityCommunicationBinding(RelativeLayout rootView,
      AppCompatButton btnJoin, AppCompatEditText etChannel,
      RelativeLayout flLocal, FrameLayout flRemote,
      LinearLayout llJoin, ImageView screenShare) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.etChannel = etChannel;
    this.flLocal = flLocal;
    this.flRemote = flRemote;
    this.llJoin = llJoin;
    this.screenShare = screenShare;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCommunicationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommunicationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it,
    // while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCommunicationBinding bind(View rootView) {
    int id;
    // Each break carries the current id out of the block. The label shares its name with the local
    // String below, which is legal because labels and variables live in separate namespaces.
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
      RelativeLayout flLocal = (RelativeLayout) rootView.findViewById(id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      FrameLayout flRemote = (FrameLayout) rootView.findViewById(id);
      if (flRemote == null) {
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

      return new ActivityCommunicationBinding((RelativeLayout) rootView, btnJoin, etChannel,
          flLocal, flRemote, llJoin, screenShare);
    }
    // This line is only reached through a break, so id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
