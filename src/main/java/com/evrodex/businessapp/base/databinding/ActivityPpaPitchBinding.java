/*
 * Binds the activity_ppa_pitch layout: a ConstraintLayout root with one required FrameLayout
 * child. inflate passes no parent, while inflateAndAttach inflates, optionally attaches and then
 * calls bind. bind finds the frame or throws with the missing id's resource name.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPpaPitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout pitchPage;

  private ActivityPpaPitchBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout pitchPage) {
    this.root = root;
    this.pitchPage = pitchPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPpaPitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityPpaPitchBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so that inflate returns the layout root for bind. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_ppa_pitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPpaPitchBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      // The field is called pitchPage but its layout id is flPitchPage, so search the layout by
      // the id, not by the field name.
      id = R.id.flPitchPage;
      FrameLayout pitchPage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pitchPage == null) {
        break missingId;
      }

      // The root is cast only after the lookup. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityPpaPitchBinding((ConstraintLayout) rootView, pitchPage);
    }
    // getResourceName resolves the integer id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
