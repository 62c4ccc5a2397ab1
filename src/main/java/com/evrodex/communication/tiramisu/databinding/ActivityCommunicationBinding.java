/*
 * Holds typed references to the six child views of the activity_communication layout, whose root
 * is a RelativeLayout. inflate inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind finds each child by id and fails on the first one absent, and the private
 * constructor just stores the results.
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

public final class ActivityCommunicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final AppCompatEditText etChannel;

  /**
   * In this layout fl_local is a RelativeLayout, while the bindings for activity_call and
   * activity_video_call type the same id as FrameLayout. Code shared across these layouts
   * therefore cannot hold this field as one type.
   */
  @NonNull
  public final RelativeLayout flLocal;

  @NonNull
  public final FrameLayout flRemote;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final ImageView screenShare;

  private ActivityCommunicationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnJoin, @NonNull AppCompatEditText etChannel,
      @NonNull RelativeLayout flLocal, @NonNull FrameLayout flRemote, @NonNull LinearLayout llJoin,
      @NonNull ImageView screenShare) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.etChannel = etChannel;
    this.flLocal = flLocal;
    this.flRemote = flRemote;
    this.llJoin = llJoin;
    this.screenShare = screenShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to addView so that
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_communication, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationBinding bind(@NonNull View rootView) {
    // Keeps the id last looked up, so the error below names the view that was missing.
    int id;
    // Any failed lookup breaks out to the shared error, and only a run with all six views found
    // reaches the return. When several are missing, the first in this order is the one reported.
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
      RelativeLayout flLocal = rootView.findViewById(id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      FrameLayout flRemote = rootView.findViewById(id);
      if (flRemote == null) {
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

      // The root of activity_communication must be a RelativeLayout for this cast to succeed.
      return new ActivityCommunicationBinding((RelativeLayout) rootView, btnJoin, etChannel,
          flLocal, flRemote, llJoin, screenShare);
    }
    // Only reached by a break. getResourceName gives the id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
