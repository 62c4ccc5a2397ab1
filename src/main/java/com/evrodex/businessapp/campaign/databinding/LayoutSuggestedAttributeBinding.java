/*
 * Gives typed access to the views of one suggested-attribute entry: a checkbox, a title, a
 * lead-flow text and percentage under a shared Group, and four guidelines. The inflate methods
 * create the view and pass it to bind, which resolves every required child by id before calling
 * the private constructor. The root view is exposed twice, through getRoot and through the public
 * root field, and both refer to the same object. A missing child or a root that is not a
 * ConstraintLayout stops construction with an exception.
 */
package com.evrodex.businessapp.campaign.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class LayoutSuggestedAttributeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CheckBox cbAttribute;

  /**
   * Setting this Group's visibility applies it to every view the group references, so the
   * lead-flow views can be hidden or shown as one unit.
   */
  @NonNull
  public final Group groupLeadFlow;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The same object as rootLayout. bind casts rootView once for each field, so the two always
   * match.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvLeadFlow;

  @NonNull
  public final TextView tvLeadFlowPercentage;

  @NonNull
  public final TextView tvSuggestionTitle;

  private LayoutSuggestedAttributeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline bottomGuideline, @NonNull CheckBox cbAttribute,
      @NonNull Group groupLeadFlow, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout root,
      @NonNull Guideline topGuideline, @NonNull TextView tvLeadFlow,
      @NonNull TextView tvLeadFlowPercentage, @NonNull TextView tvSuggestionTitle) {
    this.rootLayout = rootLayout;
    this.bottomGuideline = bottomGuideline;
    this.cbAttribute = cbAttribute;
    this.groupLeadFlow = groupLeadFlow;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.root = root;
    this.topGuideline = topGuideline;
    this.tvLeadFlow = tvLeadFlow;
    this.tvLeadFlowPercentage = tvLeadFlowPercentage;
    this.tvSuggestionTitle = tvSuggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutSuggestedAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestedAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new entry view, not the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_suggested_attribute, parent, false);
    // This branch requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestedAttributeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the exception code, carrying the failing id. All
    // nine lookups must succeed before the constructor runs. Because the order is fixed, the first
    // absent id in this sequence is the one reported.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cbAttribute;
      CheckBox cbAttribute = ViewBindings.findChildViewById(rootView, id);
      if (cbAttribute == null) {
        break missingId;
      }

      id = R.id.group_lead_flow;
      Group groupLeadFlow = ViewBindings.findChildViewById(rootView, id);
      if (groupLeadFlow == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the remaining lookups run. A missing view earlier in the list is
      // still reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_lead_flow;
      TextView tvLeadFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadFlow == null) {
        break missingId;
      }

      id = R.id.tv_lead_flow_percentage;
      TextView tvLeadFlowPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadFlowPercentage == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_title;
      TextView tvSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once for rootLayout and once through the already cast root, so
      // both fields refer to the same view.
      return new LayoutSuggestedAttributeBinding((ConstraintLayout) rootView, bottomGuideline,
          cbAttribute, groupLeadFlow, leftGuideline, rightGuideline, root, topGuideline, tvLeadFlow,
          tvLeadFlowPercentage, tvSuggestionTitle);
    }
    // Only a break reaches here. getResourceName turns the stored id into its full resource name,
    // and the view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
