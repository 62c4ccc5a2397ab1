/*
 * Holds typed references to the views of the fragment_lead_feedback layout: cancel and done
 * buttons, a comment field, a radio group, a group of custom feedback views, two guidelines, a
 * scroll view and a title, kept with the ConstraintLayout root. inflate builds the layout and
 * passes its root to bind. bind looks up all nine children by id in the order they are declared
 * here, and builds the binding only when every one is found. Any absent child makes bind throw,
 * naming the first one missing in that order.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.lead.R;

public final class FragmentLeadFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final CustomEditText commentEditText;

  @NonNull
  public final Group customFeedbackGroup;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final RadioGroup feedbackRadioGroup;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final ScrollView feedbackScrollView;

  @NonNull
  public final TextView titleTextView;

  private FragmentLeadFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button doneButton,
      @NonNull CustomEditText commentEditText, @NonNull Group customFeedbackGroup,
      @NonNull Guideline leftMarginGuideline, @NonNull RadioGroup feedbackRadioGroup,
      @NonNull Guideline rightMarginGuideline, @NonNull ScrollView feedbackScrollView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.commentEditText = commentEditText;
    this.customFeedbackGroup = customFeedbackGroup;
    this.leftMarginGuideline = leftMarginGuideline;
    this.feedbackRadioGroup = feedbackRadioGroup;
    this.rightMarginGuideline = rightMarginGuideline;
    this.feedbackScrollView = feedbackScrollView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is built with no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached once below, while the
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_lead_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource id.
    int id;
    // Each lookup first stores its id, so a break leaves id at the absent view. For example, if
    // btnCancel and btnDone are found but etComment is not, the remaining six lookups are skipped
    // and id holds R.id.etComment.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.etComment;
      CustomEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.groupCustomFeedback;
      Group customFeedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (customFeedbackGroup == null) {
        break missingId;
      }

      // Guidelines and the Group are looked up like any visible child, so a layout lacking one of
      // them fails binding just the same.
      id = R.id.left_margin;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup feedbackRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRadioGroup == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.sc_feedback_group;
      ScrollView feedbackScrollView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentLeadFeedbackBinding((ConstraintLayout) rootView, cancelButton, doneButton,
          commentEditText, customFeedbackGroup, leftMarginGuideline, feedbackRadioGroup,
          rightMarginGuideline, feedbackScrollView, titleTextView);
    }
    // getResourceName turns the stored id into its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
