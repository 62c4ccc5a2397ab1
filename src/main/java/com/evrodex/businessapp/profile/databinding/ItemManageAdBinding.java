/*
 * Binds the item_manage_ad layout, a ConstraintLayout card whose children show an ad's title,
 * status, type, amount with its type and duration, location and project. The card also holds three
 * wrapping containers and edit and delete controls, alongside a Group. Both inflate overloads end
 * in bind, which resolves fifteen children by id in a fixed order and stops at the first absent
 * one. The root serves as both rootLayout and containerLayout, so either name reaches the card.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.internal.FlowLayout;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemManageAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Both action controls are typed as TextView, so they take text and click listeners through that
   * API.
   */
  @NonNull
  public final TextView btnDeleteAd;

  @NonNull
  public final TextView btnEditAd;

  /**
   * Same object as rootLayout, because bind casts rootView for both fields.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * flAmenities and flAttributes use material's internal FlowLayout while flSpecs is a
   * FlexboxLayout, so code filling them works against two different container APIs.
   */
  @NonNull
  public final FlowLayout flAmenities;

  @NonNull
  public final FlowLayout flAttributes;

  @NonNull
  public final FlexboxLayout flSpecs;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * those views show or hide together.
   */
  @NonNull
  public final Group groupButtons;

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
  public final TextView tvProjectVal;

  @NonNull
  public final TextView tvType;

  private ItemManageAdBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView btnDeleteAd, @NonNull TextView btnEditAd,
      @NonNull ConstraintLayout containerLayout, @NonNull FlowLayout flAmenities,
      @NonNull FlowLayout flAttributes, @NonNull FlexboxLayout flSpecs,
      @NonNull Group groupButtons, @NonNull TextView tvAdStatus, @NonNull TextView tvAdTitle,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountDuration,
      @NonNull TextView tvAmountType, @NonNull TextView tvLocation, @NonNull TextView tvProject,
      @NonNull TextView tvProjectVal, @NonNull TextView tvType) {
    this.rootLayout = rootLayout;
    this.btnDeleteAd = btnDeleteAd;
    this.btnEditAd = btnEditAd;
    this.containerLayout = containerLayout;
    this.flAmenities = flAmenities;
    this.flAttributes = flAttributes;
    this.flSpecs = flSpecs;
    this.groupButtons = groupButtons;
    this.tvAdStatus = tvAdStatus;
    this.tvAdTitle = tvAdTitle;
    this.tvAmount = tvAmount;
    this.tvAmountDuration = tvAmountDuration;
    this.tvAmountType = tvAmountType;
    this.tvLocation = tvLocation;
    this.tvProject = tvProject;
    this.tvProjectVal = tvProjectVal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemManageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the return value. The addView below attaches it only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_manage_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run top to bottom and stop at the first null. If both tv_amount and tv_type are
    // absent, the exception names tv_amount only.
    missingId: {
      id = R.id.btn_delete_ad;
      TextView btnDeleteAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAd == null) {
        break missingId;
      }

      id = R.id.btn_edit_ad;
      TextView btnEditAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEditAd == null) {
        break missingId;
      }

      // The root cast follows the two button lookups, so a wrong root type is reported as
      // ClassCastException only after both buttons are found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.fl_amenities;
      FlowLayout flAmenities = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAmenities == null) {
        break missingId;
      }

      id = R.id.fl_attributes;
      FlowLayout flAttributes = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAttributes == null) {
        break missingId;
      }

      id = R.id.fl_specs;
      FlexboxLayout flSpecs = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSpecs == null) {
        break missingId;
      }

      // The Group is found by id like any other child, so the layout must declare it under
      // group_buttons.
      id = R.id.group_buttons;
      Group groupButtons = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      id = R.id.tv_ad_status;
      TextView tvAdStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdStatus == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_duration;
      TextView tvAmountDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDuration == null) {
        break missingId;
      }

      id = R.id.tv_amount_type;
      TextView tvAmountType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // tv_project and tv_project_val are separate lookups, so a layout with only one of them
      // still fails.
      id = R.id.tv_project;
      TextView tvProject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_val;
      TextView tvProjectVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectVal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are TextViews, so swapping
      // two still compiles and quietly binds the wrong views.
      return new ItemManageAdBinding((ConstraintLayout) rootView, btnDeleteAd, btnEditAd,
          containerLayout, flAmenities, flAttributes, flSpecs, groupButtons, tvAdStatus, tvAdTitle,
          tvAmount, tvAmountDuration, tvAmountType, tvLocation, tvProject, tvProjectVal, tvType);
    }
    // getResourceName returns the package:id/entry form, so a missing tv_project_val gives a
    // message ending in id/tv_project_val.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
