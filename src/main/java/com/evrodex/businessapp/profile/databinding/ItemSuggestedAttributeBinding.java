/*
 * Binds the item_suggested_attribute layout: a ConstraintLayout root holding four Guidelines, a
 * CheckBox, a Group and three TextViews. inflateWithParent inflates the layout and optionally
 * attaches it. bind then looks up the nine children in a fixed order and stops at the first absent
 * one with a NullPointerException naming its id. contentLayout is the root itself, so a successful
 * bind sets all ten public fields and the root.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSuggestedAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CheckBox cbAttribute;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references together.
   * Which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupLeadFlow;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The same object as rootView, exposed under a second name and never looked up as a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvLeadFlow;

  @NonNull
  public final TextView tvLeadFlowPercentage;

  @NonNull
  public final TextView tvSuggestionTitle;

  /**
   * Parameters follow the field order; bind passes the root twice, as rootView and as
   * contentLayout.
   */
  private ItemSuggestedAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull CheckBox cbAttribute,
      @NonNull Group groupLeadFlow, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline topGuideline, @NonNull TextView tvLeadFlow,
      @NonNull TextView tvLeadFlowPercentage, @NonNull TextView tvSuggestionTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.cbAttribute = cbAttribute;
    this.groupLeadFlow = groupLeadFlow;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.contentLayout = contentLayout;
    this.topGuideline = topGuideline;
    this.tvLeadFlow = tvLeadFlow;
    this.tvLeadFlowPercentage = tvLeadFlowPercentage;
    this.tvSuggestionTitle = tvSuggestionTitle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedAttributeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // returning the root rather than parent. addView then attaches it only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_suggested_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedAttributeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one that returns null decides the id
    // reported. For example, a layout missing both cbAttribute and tv_lead_flow reports
    // cbAttribute.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cbAttribute;
      CheckBox cbAttribute = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAttribute == null) {
        break missingId;
      }

      id = R.id.group_lead_flow;
      Group groupLeadFlow = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupLeadFlow == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Assigned between lookups but leaves id unchanged, since the root cannot be missing. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.top_guideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_lead_flow;
      TextView tvLeadFlow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadFlow == null) {
        break missingId;
      }

      id = R.id.tv_lead_flow_percentage;
      TextView tvLeadFlowPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadFlowPercentage == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_title;
      TextView tvSuggestionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      return new ItemSuggestedAttributeBinding((ConstraintLayout) rootView, bottomGuideline,
          cbAttribute, groupLeadFlow, leftGuideline, rightGuideline, contentLayout, topGuideline,
          tvLeadFlow, tvLeadFlowPercentage, tvSuggestionTitle);
    }
    // getResourceName maps id back to its entry name. When only the last lookup fails, the message
    // reads Missing required view with ID: package:id/tv_suggestion_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSuggestedAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
