/*
 * Inflates or wraps the email_feedback layout and keeps typed references to its ten required child
 * views, so callers avoid repeated findViewById calls. Both inflate overloads end in bind, which
 * resolves every child by ID under the root and casts the root to ConstraintLayout. The
 * constructor is private, so an instance comes only from inflate or bind, and every public field
 * is set once and never null. If any child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.home.R;

public final class EmailFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final CustomEditText etFeedbackInput;

  @NonNull
  public final TextView feedbackTitle;

  /**
   * Bound from R.id.layout_campaign_detail. Because it is a ConstraintLayout Group, visibility set
   * on it applies to every view it references, so the campaign detail block can be shown or hidden
   * in one call.
   */
  @NonNull
  public final Group campaignDetailGroup;

  /**
   * A Guideline draws nothing and only serves as a constraint anchor, so moving it shifts every
   * view constrained to it; rightMargin works the same way.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Bound from R.id.sp_campaign_list; subcatSpinner comes from R.id.sp_subcat_list.
   */
  @NonNull
  public final Spinner campaignSpinner;

  @NonNull
  public final Spinner subcatSpinner;

  @NonNull
  public final TextView campaignDetailText;

  private EmailFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailText,
      @NonNull EditText etEmail, @NonNull CustomEditText etFeedbackInput,
      @NonNull TextView feedbackTitle, @NonNull Group campaignDetailGroup,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin, @NonNull Spinner campaignSpinner,
      @NonNull Spinner subcatSpinner, @NonNull TextView campaignDetailText) {
    // Only bind calls this, after a null check on each view, which is why the fields can be
    // declared NonNull.
    this.rootView = rootView;
    this.detailText = detailText;
    this.etEmail = etEmail;
    this.etFeedbackInput = etFeedbackInput;
    this.feedbackTitle = feedbackTitle;
    this.campaignDetailGroup = campaignDetailGroup;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.campaignSpinner = campaignSpinner;
    this.subcatSpinner = subcatSpinner;
    this.campaignDetailText = campaignDetailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds LayoutParams of the parent's type. Passing
    // false keeps the inflater from attaching, so it returns the layout's own root rather than the
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.email_feedback, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_feedback_input;
      // If the view with this ID is not a CustomEditText, the assignment throws ClassCastException
      // rather than yielding null.
      CustomEditText etFeedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackInput == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.layout_campaign_detail;
      Group campaignDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailGroup == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.sp_campaign_list;
      Spinner campaignSpinner = ViewBindings.findChildViewById(rootView, id);
      if (campaignSpinner == null) {
        break missingId;
      }

      id = R.id.sp_subcat_list;
      Spinner subcatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subcatSpinner == null) {
        break missingId;
      }

      id = R.id.text_campaign_detail;
      TextView campaignDetailText = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new EmailFeedbackBinding((ConstraintLayout) rootView, detailText, etEmail,
          etFeedbackInput, feedbackTitle, campaignDetailGroup, leftMargin, rightMargin,
          campaignSpinner, subcatSpinner, campaignDetailText);
    }
    // id still holds the ID that failed. For example, a missing et_email leaves id equal to
    // R.id.et_email, and getResourceName turns it into a readable name in the package:id/entry
    // form instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
