/*
 * Gives typed access to the 25 views of the dialog_payment_selection layout: an EditText, a
 * TextInputLayout, two RadioButtons and a RadioGroup, three LinearLayouts, two ImageViews, a
 * ProgressBar, a constraint Group, a Button, eight TextViews and four guidelines. Both inflate
 * overloads create the root detached, add it to a parent on request, and hand it to bind. bind
 * checks each child in turn and calls the private constructor only when every lookup succeeded, so
 * a returned binding holds no null field. getRoot exposes the ConstraintLayout root.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.lead.R;

public final class DialogPaymentSelectionBinding implements ViewBinding {
  /**
   * Its ConstraintLayout type comes from the cast in bind; a layout whose root is another class
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText etPaymentAmount;

  @NonNull
  public final ImageView ivAttachFile;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llAttachInvoice;

  @NonNull
  public final LinearLayout llAttachedInvoice;

  @NonNull
  public final LinearLayout llPaymentAmount;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn widget: visibility and elevation set
   * on it are applied to each view it references. Changing its visibility can therefore also
   * change views that have their own fields in this binding.
   */
  @NonNull
  public final Group pendingBlock;

  @NonNull
  public final ProgressBar progressPaymentLoading;

  @NonNull
  public final RadioButton rbAdvanceAmount;

  @NonNull
  public final RadioButton rbFullAmount;

  @NonNull
  public final RadioGroup rgPayment;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvAdvanceAmountPaid;

  @NonNull
  public final TextView tvAdvanceAmountPaidValue;

  @NonNull
  public final TextView tvAttachFile;

  @NonNull
  public final TextView tvAttachedFileName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorPayment;

  @NonNull
  public final TextView tvNaturePayment;

  /**
   * Typed TextInputLayout even though the name starts with tv; it is not a TextView subclass, so
   * TextView methods are not available on this field.
   */
  @NonNull
  public final TextInputLayout tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentTitle;

  /**
   * Private and reached only from bind once all 25 lookups are non-null, so none of the final
   * fields below can hold null.
   */
  private DialogPaymentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull Button btnRequest,
      @NonNull EditText etPaymentAmount, @NonNull ImageView ivAttachFile,
      @NonNull ImageView ivRemove, @NonNull Guideline leftMargin,
      @NonNull LinearLayout llAttachInvoice, @NonNull LinearLayout llAttachedInvoice,
      @NonNull LinearLayout llPaymentAmount, @NonNull Group pendingBlock,
      @NonNull ProgressBar progressPaymentLoading, @NonNull RadioButton rbAdvanceAmount,
      @NonNull RadioButton rbFullAmount, @NonNull RadioGroup rgPayment,
      @NonNull Guideline rightMargin, @NonNull Guideline topMargin,
      @NonNull TextView tvAdvanceAmountPaid, @NonNull TextView tvAdvanceAmountPaidValue,
      @NonNull TextView tvAttachFile, @NonNull TextView tvAttachedFileName,
      @NonNull TextView tvCancel, @NonNull TextView tvErrorPayment,
      @NonNull TextView tvNaturePayment, @NonNull TextInputLayout tvPaymentAmount,
      @NonNull TextView tvPaymentTitle) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnRequest = btnRequest;
    this.etPaymentAmount = etPaymentAmount;
    this.ivAttachFile = ivAttachFile;
    this.ivRemove = ivRemove;
    this.leftMargin = leftMargin;
    this.llAttachInvoice = llAttachInvoice;
    this.llAttachedInvoice = llAttachedInvoice;
    this.llPaymentAmount = llPaymentAmount;
    this.pendingBlock = pendingBlock;
    this.progressPaymentLoading = progressPaymentLoading;
    this.rbAdvanceAmount = rbAdvanceAmount;
    this.rbFullAmount = rbFullAmount;
    this.rgPayment = rgPayment;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvAdvanceAmountPaid = tvAdvanceAmountPaid;
    this.tvAdvanceAmountPaidValue = tvAdvanceAmountPaidValue;
    this.tvAttachFile = tvAttachFile;
    this.tvAttachedFileName = tvAttachedFileName;
    this.tvCancel = tvCancel;
    this.tvErrorPayment = tvErrorPayment;
    this.tvNaturePayment = tvNaturePayment;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching, so the root gets
    // no container-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here whatever the caller asked for; the parent only supplies
    // LayoutParams, and the view returned stays the layout root.
    View root = inflater.inflate(R.layout.dialog_payment_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the ID just tried. For example, if every view through rg_payment
    // is found but right_margin is absent, fourteen checks pass and the message names
    // right_margin. Reordering these steps changes which ID is reported when several views are
    // missing.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_request;
      Button btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.et_payment_amount;
      EditText etPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentAmount == null) {
        break missingId;
      }

      id = R.id.iv_attach_file;
      ImageView ivAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachFile == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_attach_invoice;
      LinearLayout llAttachInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llAttachInvoice == null) {
        break missingId;
      }

      id = R.id.ll_attached_invoice;
      LinearLayout llAttachedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llAttachedInvoice == null) {
        break missingId;
      }

      id = R.id.ll_payment_amount;
      LinearLayout llPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAmount == null) {
        break missingId;
      }

      id = R.id.pending_block;
      // A Group is looked up by ID like any other view, so it must sit among rootView's
      // descendants just as the drawn widgets do.
      Group pendingBlock = ViewBindings.findChildViewById(rootView, id);
      if (pendingBlock == null) {
        break missingId;
      }

      id = R.id.progress_payment_loading;
      ProgressBar progressPaymentLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressPaymentLoading == null) {
        break missingId;
      }

      id = R.id.rb_advance_amount;
      RadioButton rbAdvanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvanceAmount == null) {
        break missingId;
      }

      id = R.id.rb_full_amount;
      RadioButton rbFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbFullAmount == null) {
        break missingId;
      }

      id = R.id.rg_payment;
      RadioGroup rgPayment = ViewBindings.findChildViewById(rootView, id);
      if (rgPayment == null) {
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

      id = R.id.tv_advance_amount_paid;
      TextView tvAdvanceAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceAmountPaid == null) {
        break missingId;
      }

      id = R.id.tv_advance_amount_paid_value;
      TextView tvAdvanceAmountPaidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceAmountPaidValue == null) {
        break missingId;
      }

      id = R.id.tv_attach_file;
      TextView tvAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFile == null) {
        break missingId;
      }

      id = R.id.tv_attached_file_name;
      TextView tvAttachedFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedFileName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error_payment;
      TextView tvErrorPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPayment == null) {
        break missingId;
      }

      id = R.id.tv_nature_payment;
      TextView tvNaturePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvNaturePayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      // The lookup casts to TextInputLayout, so a different view class under tv_payment_amount
      // throws ClassCastException instead of taking the missing-view path.
      TextInputLayout tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the three LinearLayouts and eight TextViews, so a swap would still compile
      // and bind fields to the wrong views.
      return new DialogPaymentSelectionBinding((ConstraintLayout) rootView, bottomMargin,
          btnRequest, etPaymentAmount, ivAttachFile, ivRemove, leftMargin, llAttachInvoice,
          llAttachedInvoice, llPaymentAmount, pendingBlock, progressPaymentLoading, rbAdvanceAmount,
          rbFullAmount, rgPayment, rightMargin, topMargin, tvAdvanceAmountPaid,
          tvAdvanceAmountPaidValue, tvAttachFile, tvAttachedFileName, tvCancel, tvErrorPayment,
          tvNaturePayment, tvPaymentAmount, tvPaymentTitle);
    }
    // Reached only after a break; getResourceName turns the last ID tried into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
