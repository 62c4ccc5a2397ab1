/*
 * Wraps layout_home_stats with typed access to two CardViews, two inner LinearLayouts and two
 * TextViews under a LinearLayout root. inflate inflates the layout and hands the view to bind,
 * which looks up the six children in a fixed order. bind then either constructs the binding or
 * throws, naming the first missing ID. The root is reachable both through getRoot and through the
 * public root field, which hold the same object.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAppointmentFixed;

  @NonNull
  public final CardView cardNewLead;

  @NonNull
  public final LinearLayout llAppointmentFixed;

  @NonNull
  public final LinearLayout llNewLead;

  /**
   * Set from the cast of rootView in bind rather than from an ID lookup, so it can never be the
   * view reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAppointmentValue;

  @NonNull
  public final TextView tvNewLeadCount;

  private LayoutHomeStatsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAppointmentFixed, @NonNull CardView cardNewLead,
      @NonNull LinearLayout llAppointmentFixed, @NonNull LinearLayout llNewLead,
      @NonNull LinearLayout root, @NonNull TextView tvAppointmentValue,
      @NonNull TextView tvNewLeadCount) {
    this.rootView = rootView;
    this.cardAppointmentFixed = cardAppointmentFixed;
    this.cardNewLead = cardNewLead;
    this.llAppointmentFixed = llAppointmentFixed;
    this.llNewLead = llNewLead;
    this.root = root;
    this.tvAppointmentValue = tvAppointmentValue;
    this.tvNewLeadCount = tvNewLeadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply parent's layout params without adding the
    // view. Attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStatsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // The value left in id when a break runs is the name reported, and lookups run top to bottom.
    // For example, if cardNewLead and tvNewLeadCount are both absent, cardNewLead is named.
    missingId: {
      id = R.id.cardAppointmentFixed;
      CardView cardAppointmentFixed = ViewBindings.findChildViewById(rootView, id);
      if (cardAppointmentFixed == null) {
        break missingId;
      }

      id = R.id.cardNewLead;
      CardView cardNewLead = ViewBindings.findChildViewById(rootView, id);
      if (cardNewLead == null) {
        break missingId;
      }

      id = R.id.llAppointmentFixed;
      LinearLayout llAppointmentFixed = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentFixed == null) {
        break missingId;
      }

      id = R.id.llNewLead;
      LinearLayout llNewLead = ViewBindings.findChildViewById(rootView, id);
      if (llNewLead == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before tvAppointmentValue and tvNewLeadCount are looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvAppointmentValue;
      TextView tvAppointmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentValue == null) {
        break missingId;
      }

      id = R.id.tvNewLeadCount;
      TextView tvNewLeadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLeadCount == null) {
        break missingId;
      }

      return new LayoutHomeStatsBinding((LinearLayout) rootView, cardAppointmentFixed, cardNewLead,
          llAppointmentFixed, llNewLead, root, tvAppointmentValue, tvNewLeadCount);
    }
    // Only a break reaches this point, so id holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
