/*
 * Binds the scs_overlay layout to a card, a drag handle, a floating button, a stop label and the
 * root itself. inflate creates the tree unattached, optionally adds it to the parent, then calls
 * bind. bind resolves four child views by ID and throws naming the first one absent.
 */
package com.evrodex.communication.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.communication.lib.R;

public final class ScsOverlayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final ImageView drag;

  public final FloatingActionButton fab;

  /**
   * This field refers to the same ConstraintLayout as rootView, offering the root under a field of
   * its own.
   */
  public final ConstraintLayout layout2;

  public final TextView stop;

  private ScsOverlayBinding(ConstraintLayout rootView, CardView cardView,
      ImageView drag, FloatingActionButton fab,
      ConstraintLayout layout2, TextView stop) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.drag = drag;
    this.fab = fab;
    this.layout2 = layout2;
    this.stop = stop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScsOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScsOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scs_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScsOverlayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageView drag = (ImageView) rootView.findViewById(id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // No lookup is made for layout2, since the root itself is taken. This step has no null check
      // and cannot reach the error path.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.stop;
      TextView stop = (TextView) rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      return new ScsOverlayBinding((ConstraintLayout) rootView, cardView, drag, fab, layout2, stop);
    }
    // id holds whichever of card_view, drag, fab or stop was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
