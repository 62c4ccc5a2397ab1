/*
 * Binds the layout_booking_summary layout: a ConstraintLayout root with a label, a RecyclerView
 * and a Button. Both inflate methods inflate the layout and return the result of bind. bind looks
 * up the three children in order, stores the root cast as container, and throws naming the first
 * missing id.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class LayoutBookingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnAddMoreService;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvBookingSummaryLabel;

  /**
   * Parameters are positional; bind must pass them in this order, with the root given twice, as
   * root and as container.
   */
  private LayoutBookingSummaryBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnAddMoreService, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvServices, @NonNull TextView tvBookingSummaryLabel) {
    this.root = root;
    this.btnAddMoreService = btnAddMoreService;
    this.container = container;
    this.rvServices = rvServices;
    this.tvBookingSummaryLabel = tvBookingSummaryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so the returned view is the layout root;
    // attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.layout_booking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingSummaryBinding bind(@NonNull View rootView) {
    // Find each required child in turn; break out with its id as soon as one is missing.
    int id;
    // If btnAddMoreService is missing, the break comes before the container cast, so a
    // missing-view exception is thrown before the root's type is ever checked.
    missingId: {
      id = R.id.btnAddMoreService;
      Button btnAddMoreService = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreService == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here, and only after the button was
      // found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvBookingSummaryLabel;
      TextView tvBookingSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingSummaryLabel == null) {
        break missingId;
      }

      return new LayoutBookingSummaryBinding((ConstraintLayout) rootView, btnAddMoreService,
          container, rvServices, tvBookingSummaryLabel);
    }
    // Only reachable by a break, so id names the view just not found, such as R.id.rvServices when
    // the button was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
