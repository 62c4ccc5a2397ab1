/*
 * Binds the activity_prime_pitch layout: a ConstraintLayout root with one required FrameLayout
 * child. inflate and inflateAndAttach inflate the layout and hand the root to bind. bind casts the
 * root, looks up primePitchContainer and either builds the binding or throws naming the missing
 * id. rootLayout and the private root end up as the same object.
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

public final class ActivityPrimePitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The root itself rather than a looked-up child, so it equals what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout primePitchContainer;

  private ActivityPrimePitchBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout primePitchContainer) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.primePitchContainer = primePitchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPrimePitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimePitchBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root for bind. Attaching manually needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prime_pitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimePitchBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if primePitchContainer is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.primePitchContainer;
      FrameLayout primePitchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (primePitchContainer == null) {
        break missingId;
      }

      return new ActivityPrimePitchBinding((ConstraintLayout) rootView, rootLayout,
          primePitchContainer);
    }
    // Reached only when the container lookup breaks out. getResourceName gives the name of
    // R.id.primePitchContainer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
