/*
 * Binds the item_suggested_needs layout: a ConstraintLayout root with four Guidelines, a
 * RadioButton, a Group and two TextViews. Both inflate paths end in bind, which looks up the eight
 * children in a fixed order. bind throws a NullPointerException naming the first missing id.
 * Otherwise it passes the children and the root, given twice as rootView and contentLayout, to the
 * private constructor.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSuggestedNeedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * bind casts the view found under this id to RadioButton. The layout must supply a RadioButton
   * or a subclass, or the cast throws ClassCastException.
   */
  @NonNull
  public final RadioButton cbSuggestedNeeds;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references; those
   * references come from the layout.
   */
  @NonNull
  public final Group groupNeedLeadFlowNeed;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The same object as rootView, exposed again under this name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvNeedLeadFlow;

  @NonNull
  public final TextView tvNeedLeadFlowPercentage;

  private ItemSuggestedNeedsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull RadioButton cbSuggestedNeeds,
      @NonNull Group groupNeedLeadFlowNeed, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline topGuideline, @NonNull TextView tvNeedLeadFlow,
      @NonNull TextView tvNeedLeadFlowPercentage) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.cbSuggestedNeeds = cbSuggestedNeeds;
    this.groupNeedLeadFlowNeed = groupNeedLeadFlowNeed;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.contentLayout = contentLayout;
    this.topGuideline = topGuideline;
    this.tvNeedLeadFlow = tvNeedLeadFlow;
    this.tvNeedLeadFlowPercentage = tvNeedLeadFlowPercentage;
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
  public static ItemSuggestedNeedsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // returns the root itself. addView runs only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_suggested_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedNeedsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id names the missing view. Checks
    // run in order and the earliest absent view is reported. For example, a layout missing
    // top_guideline and tv_need_lead_flow reports top_guideline.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cbSuggestedNeeds;
      RadioButton cbSuggestedNeeds = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbSuggestedNeeds == null) {
        break missingId;
      }

      id = R.id.group_need_lead_flow_need;
      Group groupNeedLeadFlowNeed = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNeedLeadFlowNeed == null) {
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

      // The root needs no lookup or null check, so this line leaves id unchanged. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.top_guideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_need_lead_flow;
      TextView tvNeedLeadFlow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedLeadFlow == null) {
        break missingId;
      }

      id = R.id.tv_need_lead_flow_percentage;
      TextView tvNeedLeadFlowPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedLeadFlowPercentage == null) {
        break missingId;
      }

      return new ItemSuggestedNeedsBinding((ConstraintLayout) rootView, bottomGuideline,
          cbSuggestedNeeds, groupNeedLeadFlowNeed, leftGuideline, rightGuideline, contentLayout,
          topGuideline, tvNeedLeadFlow, tvNeedLeadFlowPercentage);
    }
    // For a layout lacking only tv_need_lead_flow_percentage, every earlier lookup succeeds and
    // the message ends with package:id/tv_need_lead_flow_percentage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSuggestedNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
