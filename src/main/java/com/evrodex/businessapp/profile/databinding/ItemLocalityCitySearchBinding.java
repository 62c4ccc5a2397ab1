/*
 * Binds the item_locality_city_search layout, a ConstraintLayout root with left and right
 * Guideline children, a name TextView and one further plain view. inflate passes the new tree to
 * bind, which resolves four children by id in a fixed order. bind reuses the root as
 * containerLayout, so rootLayout and containerLayout always refer to one object.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLocalityCitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Bound from R.id.view4, not from an id named after this field, so searching the layout for
   * extraView finds nothing.
   */
  @NonNull
  public final View extraView;

  private ItemLocalityCitySearchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline leftMarginGuideline, @NonNull Guideline rightMarginGuideline,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView tvName,
      @NonNull View extraView) {
    this.rootLayout = rootLayout;
    this.leftMarginGuideline = leftMarginGuideline;
    this.rightMarginGuideline = rightMarginGuideline;
    this.containerLayout = containerLayout;
    this.tvName = tvName;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLocalityCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root. The addView below does any attaching, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_locality_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalityCitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The guidelines are looked up first, so a layout missing both a guideline and tvName
      // reports left_margin or right_margin.
      id = R.id.left_margin;
      Guideline leftMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      // The root cast comes after the guideline lookups, so a wrong root type surfaces as
      // ClassCastException only once both guidelines were found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view4;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      return new ItemLocalityCitySearchBinding((ConstraintLayout) rootView, leftMarginGuideline,
          rightMarginGuideline, containerLayout, tvName, extraView);
    }
    // If view4 is absent, the message names that entry and ends in id/view4, not extraView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
