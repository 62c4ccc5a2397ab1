/*
 * Holds typed references to the views of the scs_overlay layout, whose root is a ConstraintLayout.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds four children by id and fails on the first absent one. layout2 is not looked up but set to
 * the root, so it and getRoot refer to the same view.
 */
package com.evrodex.communication.tiramisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.communication.tiramisu.R;

import androidx.viewbinding.ViewBinding;

public final class ScsOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Same object as the one getRoot returns, so changes made through either reference affect the
   * same view.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView stop;

  private ScsOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView drag, @NonNull FloatingActionButton fab, @NonNull ConstraintLayout layout2,
      @NonNull TextView stop) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.drag = drag;
    this.fab = fab;
    this.layout2 = layout2;
    this.stop = stop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is left to addView so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.scs_overlay, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScsOverlayBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error names the missing view.
    int id;
    // A failed lookup breaks to the shared error, and the return runs only when card_view, drag,
    // fab and stop are all found.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageView drag = rootView.findViewById(id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a field.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      // layout2 needs no lookup and cannot be missing, so no id is recorded for it before this
      // lookup.
      id = R.id.stop;
      TextView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      // rootView is cast twice, here and for layout2, and both casts need the layout's root to be
      // a ConstraintLayout.
      return new ScsOverlayBinding((ConstraintLayout) rootView, cardView, drag, fab, layout2, stop);
    }
    // Only reached by a break. getResourceName turns the numeric id into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
