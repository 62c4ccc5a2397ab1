/*
 * Holds typed references to the item_lead_projection layout's two TextViews, tv_month_leads and
 * tv_month_year. inflate and inflateAndAttach inflate that layout and pass its root to bind. bind
 * looks up both children by ID and builds the binding only when both exist.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class ItemLeadProjectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthLeads;

  @NonNull
  public final TextView tvMonthYear;

  /**
   * Private: only bind calls it, after both lookups succeed, so neither field is null.
   */
  private ItemLeadProjectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthLeads, @NonNull TextView tvMonthYear) {
    this.rootView = rootView;
    this.tvMonthLeads = tvMonthLeads;
    this.tvMonthYear = tvMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ItemLeadProjectionBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is true
    // the root is added here and parent must be non-null.
    View root = inflater.inflate(R.layout.item_lead_projection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadProjectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A missing child breaks out with id naming it; if tv_month_leads is absent, tv_month_year is
    // not searched.
    missingId: {
      id = R.id.tv_month_leads;
      TextView tvMonthLeads = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLeads == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLeadProjectionBinding((LinearLayout) rootView, tvMonthLeads, tvMonthYear);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
