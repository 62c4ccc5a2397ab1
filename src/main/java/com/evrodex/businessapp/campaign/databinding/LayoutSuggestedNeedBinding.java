/*
 * Gives typed access to the views of one suggested-need entry: a radio button, a lead-flow text
 * and percentage under a Group, and four guidelines. Inflating through either inflate method, or
 * handing an existing view to bind, yields the same result. bind resolves every required child by
 * id in a fixed order and builds the object only if all of them are present. As in the other entry
 * bindings, the root appears both as rootLayout and as the public root field, and both point to
 * one view.
 */
package com.evrodex.businessapp.campaign.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class LayoutSuggestedNeedBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * A ConstraintLayout Group: a visibility change on it is applied to each view it references, so
   * the need lead-flow text and its percentage can be toggled together.
   */
  @NonNull
  public final Group groupNeedLeadFlow;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RadioButton rdSuggestedNeed;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Identical to rootLayout. Both are filled by casting the same rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvNeedLeadFlow;

  @NonNull
  public final TextView tvNeedLeadFlowPercentage;

  private LayoutSuggestedNeedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline bottomGuideline, @NonNull Group groupNeedLeadFlow,
      @NonNull Guideline leftGuideline, @NonNull RadioButton rdSuggestedNeed,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout root,
      @NonNull Guideline topGuideline, @NonNull TextView tvNeedLeadFlow,
      @NonNull TextView tvNeedLeadFlowPercentage) {
    this.rootLayout = rootLayout;
    this.bottomGuideline = bottomGuideline;
    this.groupNeedLeadFlow = groupNeedLeadFlow;
    this.leftGuideline = leftGuideline;
    this.rdSuggestedNeed = rdSuggestedNeed;
    this.rightGuideline = rightGuideline;
    this.root = root;
    this.topGuideline = topGuideline;
    this.tvNeedLeadFlow = tvNeedLeadFlow;
    this.tvNeedLeadFlowPercentage = tvNeedLeadFlowPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutSuggestedNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestedNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so that the returned view is the new entry itself, not the parent an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_suggested_need, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestedNeedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the code after this block with id still naming that view. The
    // sequence covers eight lookups. If rdSuggestedNeed and tv_need_lead_flow are both missing,
    // only rdSuggestedNeed is reported, because it is checked first.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.group_need_lead_flow;
      Group groupNeedLeadFlow = ViewBindings.findChildViewById(rootView, id);
      if (groupNeedLeadFlow == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rdSuggestedNeed;
      RadioButton rdSuggestedNeed = ViewBindings.findChildViewById(rootView, id);
      if (rdSuggestedNeed == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // This cast comes after five lookups, so a non-ConstraintLayout root fails here only if
      // those five views were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_need_lead_flow;
      TextView tvNeedLeadFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedLeadFlow == null) {
        break missingId;
      }

      id = R.id.tv_need_lead_flow_percentage;
      TextView tvNeedLeadFlowPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedLeadFlowPercentage == null) {
        break missingId;
      }

      // Constructs the binding only after every lookup above has succeeded. root and the cast
      // rootView are the same object.
      return new LayoutSuggestedNeedBinding((ConstraintLayout) rootView, bottomGuideline,
          groupNeedLeadFlow, leftGuideline, rdSuggestedNeed, rightGuideline, root, topGuideline,
          tvNeedLeadFlow, tvNeedLeadFlowPercentage);
    }
    // The id left by the break is turned into its full resource name so the exception message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
