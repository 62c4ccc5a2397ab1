/*
 * Gives typed access to the nine views of the dialog_send_quote_confirmation layout: a Button,
 * four TextViews and four guidelines under a ConstraintLayout root. Both inflate overloads create
 * the root detached, attach it to a parent on request, and finish in bind. bind checks each child
 * and calls the private constructor only when all were found, so a returned binding has no null
 * field. getRoot exposes the ConstraintLayout root.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class DialogSendQuoteConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type depends on the cast in
   * bind succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuoteAmount;

  @NonNull
  public final TextView tvQuoteDes;

  @NonNull
  public final TextView tvTitle;

  private DialogSendQuoteConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull Button btnOk, @NonNull Guideline leftMargin,
      @NonNull Guideline rightMargin, @NonNull Guideline topMargin, @NonNull TextView tvCancel,
      @NonNull TextView tvQuoteAmount, @NonNull TextView tvQuoteDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnOk = btnOk;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvCancel = tvCancel;
    this.tvQuoteAmount = tvQuoteAmount;
    this.tvQuoteDes = tvQuoteDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendQuoteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root stays detached and its layout attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendQuoteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false regardless of the caller's flag; addView below does the attaching,
    // so the view given to bind is always the layout root.
    View root = inflater.inflate(R.layout.dialog_send_quote_confirmation, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendQuoteConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the ID just tried. For example, if tv_quote_amount is missing, the six
    // earlier lookups pass and the message names tv_quote_amount.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // Cast to Button on assignment, so a view of another class with this ID throws
      // ClassCastException instead of the missing-view error.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_quote_amount;
      TextView tvQuoteAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteAmount == null) {
        break missingId;
      }

      id = R.id.tv_quote_des;
      TextView tvQuoteDes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor; the guidelines and the four TextViews share
      // types, so a swap would compile and bind fields to the wrong views.
      return new DialogSendQuoteConfirmationBinding((ConstraintLayout) rootView, bottomMargin,
          btnOk, leftMargin, rightMargin, topMargin, tvCancel, tvQuoteAmount, tvQuoteDes, tvTitle);
    }
    // Reached only after a break; getResourceName turns the last ID tried into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
