/*
 * Wraps the ticket status layout so callers get its root and four child views as typed fields
 * instead of looking them up by id. An instance comes either from inflate, which builds the view
 * tree and then hands it to bind, or from bind alone when the tree already exists. bind checks
 * each required child in a fixed order and throws before construction if one is absent, so a
 * returned object has every field set.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentTicketStatusBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView tvTickets;

  private FragmentTicketStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull RecyclerView rvTickets, @NonNull TextView tvTickets) {
    this.rootView = rootView;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.rvTickets = rvTickets;
    this.tvTickets = tvTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent, while attachment is left to the caller's flag.
    View root = inflater.inflate(R.layout.fragment_ticket_status, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run left_margin, right_margin, rv_tickets, tv_tickets. If both left_margin and
    // tv_tickets were absent, the message would name left_margin, since the block exits at the
    // first null.
    missingId: {
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.rv_tickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.tv_tickets;
      TextView tvTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvTickets == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentTicketStatusBinding((ConstraintLayout) rootView, leftMargin, rightMargin,
          rvTickets, tvTickets);
    }
    // Turns the numeric id into its resource name, so the failure message says which view is
    // missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
