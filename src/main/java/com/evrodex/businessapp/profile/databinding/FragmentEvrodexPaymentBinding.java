/*
 * Binds the payment-details layout to typed view references so callers can reach each child
 * without their own lookups. inflate passes a null parent to inflateAndAttach, which inflates the
 * layout, optionally adds the root to a parent, and hands the root to bind. bind looks up every
 * child id in a fixed order, throws on the first one that is absent, and otherwise passes all the
 * found views to the private constructor. The root must be a ConstraintLayout, because bind casts
 * it before construction.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the fragment_evrodex_payment layout, each looked up once in bind. Every
 * public field is final and is non-null once an instance exists, so callers need no null checks.
 */
public final class FragmentEvrodexPaymentBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot and getRootLayout; it is the same object that was
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline bottomMarginGuide;

  @NonNull
  public final Button saveDetailsButton;

  @NonNull
  public final Button uploadButton;

  /**
   * Typed as CustomEditText, so the view with id et_account_name must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditText accountNameEdit;

  /**
   * Unlike the account-name and IFSC fields, this is a plain EditText, so any EditText at
   * et_account_number satisfies bind.
   */
  @NonNull
  public final EditText accountNumberEdit;

  @NonNull
  public final CustomEditText ifscCodeEdit;

  @NonNull
  public final Guideline innerRightMarginGuide;

  @NonNull
  public final Guideline leftMarginGuide;

  @NonNull
  public final LinearLayout accountNameLayout;

  @NonNull
  public final LinearLayout accountNumberLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout ifscCodeLayout;

  @NonNull
  public final Guideline rightMarginGuide;

  @NonNull
  public final Guideline topMarginGuide;

  /**
   * Bound from tv_account_name but typed as TextInputLayout, so the layout's view with that id
   * must be a TextInputLayout.
   */
  @NonNull
  public final TextInputLayout accountNameInput;

  @NonNull
  public final TextInputLayout accountNumberInput;

  @NonNull
  public final TextInputLayout ifscCodeInput;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusDescriptionText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View backTwoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentEvrodexPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMarginGuide, @NonNull Button saveDetailsButton,
      @NonNull Button uploadButton, @NonNull CustomEditText accountNameEdit,
      @NonNull EditText accountNumberEdit, @NonNull CustomEditText ifscCodeEdit,
      @NonNull Guideline innerRightMarginGuide, @NonNull Guideline leftMarginGuide,
      @NonNull LinearLayout accountNameLayout, @NonNull LinearLayout accountNumberLayout,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout ifscCodeLayout,
      @NonNull Guideline rightMarginGuide, @NonNull Guideline topMarginGuide,
      @NonNull TextInputLayout accountNameInput, @NonNull TextInputLayout accountNumberInput,
      @NonNull TextInputLayout ifscCodeInput, @NonNull TextView statusText,
      @NonNull TextView statusDescriptionText, @NonNull TextView subTitleText,
      @NonNull TextView titleText, @NonNull View backTwoView) {
    // The root is stored under rootLayout even though the parameter is named rootView; every other
    // argument goes into the field of the same name.
    this.rootLayout = rootView;
    this.bottomMarginGuide = bottomMarginGuide;
    this.saveDetailsButton = saveDetailsButton;
    this.uploadButton = uploadButton;
    this.accountNameEdit = accountNameEdit;
    this.accountNumberEdit = accountNumberEdit;
    this.ifscCodeEdit = ifscCodeEdit;
    this.innerRightMarginGuide = innerRightMarginGuide;
    this.leftMarginGuide = leftMarginGuide;
    this.accountNameLayout = accountNameLayout;
    this.accountNumberLayout = accountNumberLayout;
    this.buttonLayout = buttonLayout;
    this.ifscCodeLayout = ifscCodeLayout;
    this.rightMarginGuide = rightMarginGuide;
    this.topMarginGuide = topMarginGuide;
    this.accountNameInput = accountNameInput;
    this.accountNumberInput = accountNumberInput;
    this.ifscCodeInput = ifscCodeInput;
    this.statusText = statusText;
    this.statusDescriptionText = statusDescriptionText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.backTwoView = backTwoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Meets the ViewBinding contract by returning the same object as getRootLayout, typed only as
    // View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentEvrodexPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and with no parent from which
    // LayoutInflater could build its layout parameters.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static FragmentEvrodexPaymentBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets LayoutInflater build layout
    // parameters of the parent's type from the root's XML attributes. With true, inflate would
    // return parent instead, and bind would be handed the wrong view.
    final View root = inflater.inflate(R.layout.fragment_evrodex_payment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEvrodexPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup leaves the labeled block with break, which skips the constructor call and
    // reaches the throw, with id still holding the value set just before the failed lookup.
    missingId: {
      // Setting id before every lookup is what lets the code after the block name the failing
      // view; a lookup added without its own assignment would report the previous id.
      id = R.id.bottom_margin;
      // findChildViewById searches rootView's descendants, and its generic result is cast to
      // Guideline on assignment, so a view of another class with this id throws ClassCastException
      // rather than breaking out.
      Guideline bottomMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginGuide == null) {
        break missingId;
      }

      id = R.id.btn_save_details;
      Button saveDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDetailsButton == null) {
        break missingId;
      }

      id = R.id.button_upload;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      CustomEditText accountNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountNameEdit == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText accountNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEdit == null) {
        break missingId;
      }

      id = R.id.et_ifsc_code;
      CustomEditText ifscCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeEdit == null) {
        break missingId;
      }

      id = R.id.inner_right_margin;
      Guideline innerRightMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (innerRightMarginGuide == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuide == null) {
        break missingId;
      }

      id = R.id.ll_account_name;
      LinearLayout accountNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_account_number;
      LinearLayout accountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLayout == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ll_ifsc_code;
      LinearLayout ifscCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeLayout == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuide == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (topMarginGuide == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextInputLayout accountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInput == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextInputLayout accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.tv_ifsc_code;
      TextInputLayout ifscCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeInput == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_status_des;
      TextView statusDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (statusDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_back_two;
      View backTwoView = ViewBindings.findChildViewById(rootView, id);
      if (backTwoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout only here,
      // after the child checks, so a missing child is reported before a root of the wrong type.
      return new FragmentEvrodexPaymentBinding((ConstraintLayout) rootView, bottomMarginGuide,
          saveDetailsButton, uploadButton, accountNameEdit, accountNumberEdit, ifscCodeEdit,
          innerRightMarginGuide, leftMarginGuide, accountNameLayout, accountNumberLayout,
          buttonLayout, ifscCodeLayout, rightMarginGuide, topMarginGuide, accountNameInput,
          accountNumberInput, ifscCodeInput, statusText, statusDescriptionText, subTitleText,
          titleText, backTwoView);
    }
    // For example, if bottom_margin is found but btn_save_details is not, the block exits at the
    // second check with id equal to R.id.btn_save_details. getResourceName turns it into a name of
    // the form package:id/btn_save_details, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
