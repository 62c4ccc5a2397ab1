/*
 * Binds the fragment_pitch_contact_support layout, rooted at a CardView, to a button and a text
 * view. inflate builds the tree and passes the root to bind. bind checks the two ids in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentPitchContactSupportBinding implements ViewBinding {
  private final CardView rootView;

  public final Button callNowBtn;

  /**
   * Refers to the root CardView itself, the same object that getRoot returns.
   */
  public final CardView cardView;

  public final TextView emptyView;

  private FragmentPitchContactSupportBinding(@NonNull CardView rootView,
      @NonNull Button callNowBtn, @NonNull CardView cardView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.callNowBtn = callNowBtn;
    this.cardView = cardView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPitchContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPitchContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pitch_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPitchContactSupportBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the throw after the block can name it.
    int id;
    missingId: {
      // The id entry is callNow while the field is callNowBtn, so a missing view is reported as
      // id/callNow.
      id = R.id.callNow;
      Button callNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (callNowBtn == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a CardView throws
      // ClassCastException only after callNow has been found.
      CardView cardView = (CardView) rootView;

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new FragmentPitchContactSupportBinding((CardView) rootView, callNowBtn, cardView,
          emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
