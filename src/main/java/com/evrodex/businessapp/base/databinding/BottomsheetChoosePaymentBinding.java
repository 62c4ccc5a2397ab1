/*
 * Binds the bottomsheet_choose_payment layout: a ConstraintLayout with four guidelines, a radio
 * group, three radio buttons, a submit button and two text views. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up eleven required views one by one and builds
 * the holder only if all are found. A missing view ends the lookups at once with a
 * NullPointerException carrying its resource name, so only the first missing view is reported.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetChoosePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout positioning helpers that are not drawn, yet each is a required
   * lookup, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnSubmitPayment;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline leftMargin;

  /**
   * The three radio buttons and rgPaymentType are looked up independently by id, so bind does not
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final AppCompatRadioButton rbPayCash;

  @NonNull
  public final AppCompatRadioButton rbPayCheque;

  @NonNull
  public final AppCompatRadioButton rbPayOnline;

  @NonNull
  public final RadioGroup rgPaymentType;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvCancelPayment;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so bind is the only way to build an instance. It receives the views in the same
   * alphabetical order in which bind looks them up, and swapping two same-typed arguments would
   * still compile.
   */
  private BottomsheetChoosePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull Button btnSubmitPayment,
      @NonNull ConstraintLayout layout, @NonNull Guideline leftMargin,
      @NonNull AppCompatRadioButton rbPayCash, @NonNull AppCompatRadioButton rbPayCheque,
      @NonNull AppCompatRadioButton rbPayOnline, @NonNull RadioGroup rgPaymentType,
      @NonNull Guideline rightMargin, @NonNull Guideline topMargin,
      @NonNull TextView tvCancelPayment, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnSubmitPayment = btnSubmitPayment;
    this.layout = layout;
    this.leftMargin = leftMargin;
    this.rbPayCash = rbPayCash;
    this.rbPayCheque = rbPayCheque;
    this.rbPayOnline = rbPayOnline;
    this.rgPaymentType = rgPaymentType;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvCancelPayment = tvCancelPayment;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, with attaching left to addView below;
    // attachToParent true requires a non-null parent. bind runs after addView, so a missing view
    // throws after the root is already attached.
    View root = inflater.inflate(R.layout.bottomsheet_choose_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetChoosePaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field-name order. If both rb_pay_cash and tvHeader were absent, the message
    // would name rb_pay_cash and the later lookups would never run.
    missingId: {
      Guideline bottomMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.bottom_margin);
      if (bottomMargin == null) {
        id = R.id.bottom_margin;
        break missingId;
      }

      Button btnSubmitPayment = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_submit_payment);
      if (btnSubmitPayment == null) {
        id = R.id.btn_submit_payment;
        break missingId;
      }

      // The root itself needs no lookup or null check; the cast throws ClassCastException if the
      // layout's root is another type.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_margin);
      if (leftMargin == null) {
        id = R.id.left_margin;
        break missingId;
      }

      // Each cast also checks the widget class: a view with this id but an unrelated type fails
      // with ClassCastException rather than the named NullPointerException.
      AppCompatRadioButton rbPayCash =
          (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_pay_cash);
      if (rbPayCash == null) {
        id = R.id.rb_pay_cash;
        break missingId;
      }

      AppCompatRadioButton rbPayCheque =
          (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_pay_cheque);
      if (rbPayCheque == null) {
        id = R.id.rb_pay_cheque;
        break missingId;
      }

      AppCompatRadioButton rbPayOnline =
          (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_pay_online);
      if (rbPayOnline == null) {
        id = R.id.rb_pay_online;
        break missingId;
      }

      RadioGroup rgPaymentType = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_payment_type);
      if (rgPaymentType == null) {
        id = R.id.rg_payment_type;
        break missingId;
      }

      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.right_margin);
      if (rightMargin == null) {
        id = R.id.right_margin;
        break missingId;
      }

      Guideline topMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.top_margin);
      if (topMargin == null) {
        id = R.id.top_margin;
        break missingId;
      }

      TextView tvCancelPayment = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel_payment);
      if (tvCancelPayment == null) {
        id = R.id.tv_cancel_payment;
        break missingId;
      }

      // tvHeader uses a camel-case id unlike the snake-case ids around it, so the layout's id must
      // match this constant exactly.
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHeader);
      if (tvHeader == null) {
        id = R.id.tvHeader;
        break missingId;
      }

      return new BottomsheetChoosePaymentBinding((ConstraintLayout) rootView, bottomMargin,
          btnSubmitPayment, layout, leftMargin, rbPayCash, rbPayCheque, rbPayOnline, rgPaymentType,
          rightMargin, topMargin, tvCancelPayment, tvHeader);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message;
    // the exception propagates out through either inflate overload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
