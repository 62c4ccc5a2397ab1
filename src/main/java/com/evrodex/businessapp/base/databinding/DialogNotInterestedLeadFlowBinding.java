/*
 * Binds the not-interested dialog layout under a ConstraintLayout root. It holds a title, a radio
 * group of options, cancel and submit buttons, and four Guideline views named for top, bottom,
 * left and right margins. inflate parses the layout and forwards the root to bind, which finds all
 * eight children by id. The Guidelines are required like any other view, so a layout without one
 * of them makes bind throw.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNotInterestedLeadFlowBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Guideline bottomMargin;

  public final Button btnCancel;

  public final Button btnSubmit;

  public final Guideline leftMargin;

  public final RadioGroup rgOptions;

  public final Guideline rightMargin;

  public final Guideline topMargin;

  public final TextView tvTitle;

  /**
   * Private; the parameters follow the same field-name order as the lookups in bind, so the only
   * way to get an instance is a fully successful bind.
   */
  private DialogNotInterestedLeadFlowBinding(ConstraintLayout root, Guideline bottomMargin,
      Button btnCancel, Button btnSubmit, Guideline leftMargin, RadioGroup rgOptions,
      Guideline rightMargin, Guideline topMargin, TextView tvTitle) {
    this.root = root;
    this.bottomMargin = bottomMargin;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.leftMargin = leftMargin;
    this.rgOptions = rgOptions;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have
   * nothing to be resolved against.
   */
  public static DialogNotInterestedLeadFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNotInterestedLeadFlowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view as the
    // layout root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_not_interested_lead_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNotInterestedLeadFlowBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups run in field-name order and stop at the first null. A layout lacking both
    // right_margin and tv_title fails on right_margin, the sixth lookup, and only that id is
    // reported.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.rg_options;
      // The element with id rg_options must be a RadioGroup or a subclass; any other view type
      // throws ClassCastException here before the null check is reached.
      RadioGroup rgOptions = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNotInterestedLeadFlowBinding((ConstraintLayout) rootView, bottomMargin,
          btnCancel, btnSubmit, leftMargin, rgOptions, rightMargin, topMargin, tvTitle);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
