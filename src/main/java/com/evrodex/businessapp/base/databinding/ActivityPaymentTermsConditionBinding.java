/*
 * Binds the activity_payment_terms_condition layout, a ConstraintLayout root exposing twenty views
 * as public final fields: four guidelines, a button, a checkbox, five LinearLayouts and nine
 * TextViews. bind looks each one up by id in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that names that id. Only when all twenty are found does it call
 * the private constructor. inflate and inflateAndAttach both inflate the layout and then pass its
 * root to bind, so the same checks apply on every path.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentTermsConditionBinding implements ViewBinding {
  /**
   * Holds the inflated root, returned by getRoot. No public field refers to it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each field name is the camelCase form of its snake_case id: bottomMargin is bottom_margin,
   * buttonAccept is button_accept, txtTermsConditions is txt_terms_conditions, and so on.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button buttonAccept;

  /**
   * The binding only holds references. It sets no state on the checkbox or the button and does not
   * link one to the other.
   */
  @NonNull
  public final CheckBox chkAccept;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llAcceptTerms;

  @NonNull
  public final LinearLayout llAccountName;

  @NonNull
  public final LinearLayout llAccountNumber;

  @NonNull
  public final LinearLayout llAlreadyAccept;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  /**
   * Account name and account number each have a value view and a matching _desc view, and bind
   * requires all four.
   */
  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameDesc;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberDesc;

  @NonNull
  public final TextView tvBankDetails;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAlready;

  @NonNull
  public final TextView txtTermsConditions;

  /**
   * Parameter order matches the lookup order in bind and the argument list at its end. Swapping
   * two arguments of the same type, such as two TextViews, would still compile but would bind the
   * wrong views.
   */
  private ActivityPaymentTermsConditionBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline bottomMargin, @NonNull Button buttonAccept, @NonNull CheckBox chkAccept,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llAcceptTerms,
      @NonNull LinearLayout llAccountName, @NonNull LinearLayout llAccountNumber,
      @NonNull LinearLayout llAlreadyAccept, @NonNull LinearLayout llButton,
      @NonNull Guideline rightMargin, @NonNull Guideline topMargin, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNameDesc, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountNumberDesc, @NonNull TextView tvBankDetails,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView txtAlready,
      @NonNull TextView txtTermsConditions) {
    this.root = root;
    this.bottomMargin = bottomMargin;
    this.buttonAccept = buttonAccept;
    this.chkAccept = chkAccept;
    this.leftMargin = leftMargin;
    this.llAcceptTerms = llAcceptTerms;
    this.llAccountName = llAccountName;
    this.llAccountNumber = llAccountNumber;
    this.llAlreadyAccept = llAlreadyAccept;
    this.llButton = llButton;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameDesc = tvAccountNameDesc;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberDesc = tvAccountNumberDesc;
    this.tvBankDetails = tvBankDetails;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtAlready = txtAlready;
    this.txtTermsConditions = txtTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaymentTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent layout params are applied.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentTermsConditionBinding inflateAndAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent. Manual attaching
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentTermsConditionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Every step assigns id before searching, so at a break id holds the lookup that failed. For
      // example, if only tv_title is missing, the first sixteen lookups succeed and control leaves
      // the block with id equal to R.id.tv_title.
      id = R.id.bottom_margin;
      Guideline bottomMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.button_accept;
      Button buttonAccept = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.chk_accept;
      CheckBox chkAccept = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkAccept == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_accept_terms;
      LinearLayout llAcceptTerms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAcceptTerms == null) {
        break missingId;
      }

      id = R.id.ll_account_name;
      LinearLayout llAccountName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAccountName == null) {
        break missingId;
      }

      id = R.id.ll_account_number;
      LinearLayout llAccountNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAccountNumber == null) {
        break missingId;
      }

      id = R.id.ll_already_accept;
      LinearLayout llAlreadyAccept = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyAccept == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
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

      id = R.id.tv_account_name;
      TextView tvAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_name_desc;
      TextView tvAccountNameDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_number_desc;
      TextView tvAccountNumberDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberDesc == null) {
        break missingId;
      }

      id = R.id.tv_bank_details;
      TextView tvBankDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetails == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_already;
      TextView txtAlready = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAlready == null) {
        break missingId;
      }

      id = R.id.txt_terms_conditions;
      TextView txtTermsConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root is cast here, so a
      // non-ConstraintLayout root passes every lookup first and then throws ClassCastException.
      return new ActivityPaymentTermsConditionBinding((ConstraintLayout) rootView, bottomMargin,
          buttonAccept, chkAccept, leftMargin, llAcceptTerms, llAccountName, llAccountNumber,
          llAlreadyAccept, llButton, rightMargin, topMargin, tvAccountName, tvAccountNameDesc,
          tvAccountNumber, tvAccountNumberDesc, tvBankDetails, tvSubTitle, tvTitle, txtAlready,
          txtTermsConditions);
    }
    // Runs only after a break. getResourceName turns the integer in id into the resource's name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
