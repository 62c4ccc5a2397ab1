/*
 * Binds the job confirmation dialog layout to typed public fields. These are four guidelines, a
 * submit button, and the four edit fields otpEdit1 to otpEdit4 with their container layout. They
 * also include texts for the title, description, error, resend and cancel. inflate builds the
 * ConstraintLayout tree and passes it to bind, which resolves fifteen child ids in a fixed order.
 * Only when all fifteen exist does bind call the private constructor; otherwise it throws for the
 * first missing id, so no field of a returned binding is null.
 */
package com.evrodex.businessapp.lead.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class DialogJobConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMarginGuide;

  @NonNull
  public final Button submitButton;

  /**
   * Each of the four edit fields is a separate view with its own id; the binding only holds them
   * and attaches no input handling.
   */
  @NonNull
  public final EditText otpEdit1;

  @NonNull
  public final EditText otpEdit2;

  @NonNull
  public final EditText otpEdit3;

  @NonNull
  public final EditText otpEdit4;

  @NonNull
  public final Guideline leftMarginGuide;

  /**
   * This layout is looked up separately from the four edit fields, so bind does not check whether
   * they sit inside it.
   */
  @NonNull
  public final LinearLayout pinViewLayout;

  @NonNull
  public final Guideline rightMarginGuide;

  @NonNull
  public final Guideline topMarginGuide;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView otpErrorText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, and called only from bind with sixteen views: the root plus fifteen checked children.
   * It stores them as given.
   */
  private DialogJobConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMarginGuide, @NonNull Button submitButton,
      @NonNull EditText otpEdit1, @NonNull EditText otpEdit2, @NonNull EditText otpEdit3,
      @NonNull EditText otpEdit4, @NonNull Guideline leftMarginGuide,
      @NonNull LinearLayout pinViewLayout, @NonNull Guideline rightMarginGuide,
      @NonNull Guideline topMarginGuide, @NonNull TextView cancelText,
      @NonNull TextView descriptionText, @NonNull TextView otpErrorText,
      @NonNull TextView resendText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomMarginGuide = bottomMarginGuide;
    this.submitButton = submitButton;
    this.otpEdit1 = otpEdit1;
    this.otpEdit2 = otpEdit2;
    this.otpEdit3 = otpEdit3;
    this.otpEdit4 = otpEdit4;
    this.leftMarginGuide = leftMarginGuide;
    this.pinViewLayout = pinViewLayout;
    this.rightMarginGuide = rightMarginGuide;
    this.topMarginGuide = topMarginGuide;
    this.cancelText = cancelText;
    this.descriptionText = descriptionText;
    this.otpErrorText = otpErrorText;
    this.resendText = resendText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent only lends layout params, and the
    // following block attaches by hand.
    View root = inflater.inflate(R.layout.dialog_job_confirmation, parent, false);
    // A true flag dereferences parent, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null result breaks out of this labeled block with id still set to that lookup's
    // id. This skips every later lookup and the return.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginGuide == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Each assignment casts the found view to the declared type. A view of another class under
      // one of these ids therefore throws ClassCastException instead of the named missing-view
      // error.
      id = R.id.edt_otp_1;
      EditText otpEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit1 == null) {
        break missingId;
      }

      id = R.id.edt_otp_2;
      EditText otpEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit2 == null) {
        break missingId;
      }

      id = R.id.edt_otp_3;
      EditText otpEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit3 == null) {
        break missingId;
      }

      id = R.id.edt_otp_4;
      EditText otpEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit4 == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuide == null) {
        break missingId;
      }

      id = R.id.ll_pinview;
      LinearLayout pinViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinViewLayout == null) {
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

      id = R.id.tv_booking_model_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_otp_error;
      TextView otpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (otpErrorText == null) {
        break missingId;
      }

      id = R.id.tv_otp_resend;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; another root class throws ClassCastException
      // after all fifteen lookups have passed.
      return new DialogJobConfirmationBinding((ConstraintLayout) rootView, bottomMarginGuide,
          submitButton, otpEdit1, otpEdit2, otpEdit3, otpEdit4, leftMarginGuide, pinViewLayout,
          rightMarginGuide, topMarginGuide, cancelText, descriptionText, otpErrorText, resendText,
          titleText);
    }
    // For example, with edt_otp_3 and tv_des both absent, the lookups stop at edt_otp_3. Only that
    // name, in the package:type/name form from getResourceName, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
