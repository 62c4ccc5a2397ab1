/*
 * Gives typed access to the views of a reject-feedback dialog layout, whose root is a
 * ConstraintLayout. The views are a title, a close image, a RadioGroup, a CustomEditText, a submit
 * button and two guidelines. inflate builds the tree and delegates to bind. bind finds all seven
 * children by id. It returns a binding only when every one is present; otherwise it throws an
 * exception naming the first missing id.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeadRejectFeedbackDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of another type
   * fails there.
   */
  private final ConstraintLayout rootView;

  public final Button submitButton;

  /**
   * Uses a custom text field class from the base module, so the layout must declare that exact
   * class, or a subclass of it, under this id for the cast in bind to succeed.
   */
  public final CustomEditText qualityOthersEditText;

  public final ImageView closeButton;

  /**
   * Guidelines take part in layout only, but bind still requires them, so removing one from the
   * layout makes bind throw.
   */
  public final Guideline leftMarginGuideline;

  public final RadioGroup feedbackRadioGroup;

  public final Guideline rightMarginGuideline;

  public final TextView titleLabel;

  private LeadRejectFeedbackDialogBinding(ConstraintLayout rootView,
      Button submitButton, CustomEditText qualityOthersEditText,
      ImageView closeButton, Guideline leftMarginGuideline,
      RadioGroup feedbackRadioGroup, Guideline rightMarginGuideline,
      TextView titleLabel) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.qualityOthersEditText = qualityOthersEditText;
    this.closeButton = closeButton;
    this.leftMarginGuideline = leftMarginGuideline;
    this.feedbackRadioGroup = feedbackRadioGroup;
    this.rightMarginGuideline = rightMarginGuideline;
    this.titleLabel = titleLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a tree with no parent. The caller must attach getRoot() itself.
   */
  public static LeadRejectFeedbackDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only shapes the layout params, then calls addView when
   * attachToParent is true. That step needs a non-null parent.
   */
  public static LeadRejectFeedbackDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_reject_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for each id in a fixed order. The first null result leaves the
   * labelled block with id still naming that view, and the remaining ids are not checked.
   */
  public static LeadRejectFeedbackDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_lead_feedback_submit;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_lead_quality_others;
      CustomEditText qualityOthersEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (qualityOthersEditText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.rg_feed_back_list;
      RadioGroup feedbackRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (feedbackRadioGroup == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new LeadRejectFeedbackDialogBinding((ConstraintLayout) rootView, submitButton,
          qualityOthersEditText, closeButton, leftMarginGuideline, feedbackRadioGroup,
          rightMarginGuideline, titleLabel);
    }
    // Converts the failing id into its resource name so the NullPointerException message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
