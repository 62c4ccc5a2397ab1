/*
 * Binds the activity_ppax_pitch layout: a ConstraintLayout root with one required TextView. Every
 * factory path ends in bind, which looks the text view up by id and either builds the binding or
 * throws with that id's resource name.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPpaxPitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView pitchText;

  private ActivityPpaxPitchBinding(@NonNull ConstraintLayout root, @NonNull TextView pitchText) {
    this.root = root;
    this.pitchText = pitchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPpaxPitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityPpaxPitchBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. Attaching by hand requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ppax_pitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPpaxPitchBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      // The layout id is textView7 while the field is named pitchText. Renaming the view in the
      // layout changes this id, and bind must change with it.
      id = R.id.textView7;
      TextView pitchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pitchText == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing text view is reported before a wrong
      // root type would be.
      return new ActivityPpaxPitchBinding((ConstraintLayout) rootView, pitchText);
    }
    // Reached only through the break, with id still holding R.id.textView7, whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
