/*
 * Wraps a row built from R.layout.item_manage_project in typed view references, so callers do not
 * repeat lookups. Either inflate overload builds the view tree, attaches it to a parent if asked,
 * and passes the root to bind. bind resolves fourteen child ids in a fixed order and calls the
 * private constructor only when every one is found. The first lookup that returns null stops
 * binding with a NullPointerException naming that resource. All fields are final and set once, so
 * an instance keeps referring to the views it was built with.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.internal.FlowLayout;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemManageProjectBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   * Changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FlowLayout flAmenities;

  @NonNull
  public final FlowLayout flAttributes;

  @NonNull
  public final FlexboxLayout flUsp;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final TextView tvAdStatus;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDuration;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectDescription;

  @NonNull
  public final TextView tvProjectVal;

  @NonNull
  public final TextView tvType;

  private ItemManageProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FlowLayout flAmenities,
      @NonNull FlowLayout flAttributes, @NonNull FlexboxLayout flUsp,
      @NonNull LinearLayout llDescription, @NonNull TextView tvAdStatus,
      @NonNull TextView tvAdTitle, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountDuration, @NonNull TextView tvAmountType,
      @NonNull TextView tvLocation, @NonNull TextView tvProject,
      @NonNull TextView tvProjectDescription, @NonNull TextView tvProjectVal,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.container = container;
    this.flAmenities = flAmenities;
    this.flAttributes = flAttributes;
    this.flUsp = flUsp;
    this.llDescription = llDescription;
    this.tvAdStatus = tvAdStatus;
    this.tvAdTitle = tvAdTitle;
    this.tvAmount = tvAmount;
    this.tvAmountDuration = tvAmountDuration;
    this.tvAmountType = tvAmountType;
    this.tvLocation = tvLocation;
    this.tvProject = tvProject;
    this.tvProjectDescription = tvProjectDescription;
    this.tvProjectVal = tvProjectVal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's own layout_ attributes on the root are not turned
   * into layout params. Use the three-argument form when the row will sit in a container.
   */
  @NonNull
  public static ItemManageProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but never attaches
    // here. Attaching through inflate would return the parent, and bind needs the row's own root.
    View root = inflater.inflate(R.layout.item_manage_project, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageProjectBinding bind(@NonNull View rootView) {
    // Runs before the labelled block, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child lookup.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this block on null. Reaching the return at the end of the block
    // means all fourteen views were found.
    missingId: {
      id = R.id.fl_amenities;
      // Searches the views under the root for this id. A null result means the inflated layout has
      // no view with it.
      FlowLayout flAmenities = ViewBindings.findChildViewById(rootView, id);
      if (flAmenities == null) {
        break missingId;
      }

      id = R.id.fl_attributes;
      FlowLayout flAttributes = ViewBindings.findChildViewById(rootView, id);
      if (flAttributes == null) {
        break missingId;
      }

      id = R.id.fl_usp;
      FlexboxLayout flUsp = ViewBindings.findChildViewById(rootView, id);
      if (flUsp == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.tv_ad_status;
      TextView tvAdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdStatus == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_duration;
      TextView tvAmountDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDuration == null) {
        break missingId;
      }

      id = R.id.tv_amount_type;
      TextView tvAmountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_description;
      TextView tvProjectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDescription == null) {
        break missingId;
      }

      id = R.id.tv_project_val;
      TextView tvProjectVal = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectVal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemManageProjectBinding((ConstraintLayout) rootView, container, flAmenities,
          flAttributes, flUsp, llDescription, tvAdStatus, tvAdTitle, tvAmount, tvAmountDuration,
          tvAmountType, tvLocation, tvProject, tvProjectDescription, tvProjectVal, tvType);
    }
    // Example: if tv_amount is absent, the first six lookups succeed and id still equals
    // R.id.tv_amount. getResourceName turns that id into its full package:type/entry name for the
    // message. Only the first missing view is reported, in the order the lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
