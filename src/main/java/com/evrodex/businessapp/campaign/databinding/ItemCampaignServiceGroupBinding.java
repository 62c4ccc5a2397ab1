/*
 * Binds the item_campaign_service_group layout, with a ConstraintLayout root, to a plain View and
 * a TextView. inflate creates the tree from the resource and calls bind. bind finds both children
 * by id and builds the binding, or throws a NullPointerException naming the missing id.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemCampaignServiceGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvSubcategoryName;

  private ItemCampaignServiceGroupBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View separator, @NonNull TextView tvSubcategoryName) {
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.tvSubcategoryName = tvSubcategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCampaignServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the item root rather than parent reaches bind; parent
   * must be non-null if attachToParent is true.
   */
  @NonNull
  public static ItemCampaignServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign_service_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If separator is found but tv_subcategory_name is not, id holds R.id.tv_subcategory_name when
   * the block breaks, and that is the name reported.
   */
  @NonNull
  public static ItemCampaignServiceGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_subcategory_name;
      TextView tvSubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryName == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemCampaignServiceGroupBinding((ConstraintLayout) rootView, separator,
          tvSubcategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
