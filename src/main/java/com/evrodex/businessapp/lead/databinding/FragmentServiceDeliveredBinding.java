/*
 * Binds the views of the fragment_service_delivered layout, whose root is a NestedScrollView, to
 * typed final fields so callers reach each widget without their own lookups. A caller gets an
 * instance from inflate, which inflates the layout and passes the root to bind, or by calling bind
 * directly on a root it already has. bind looks up all 40 child ids in a fixed order inside a
 * labeled block. It stops at the first id it cannot find and throws a NullPointerException naming
 * that id, so an instance exists only when every view was found. Beyond these references the
 * object holds no state and runs no logic on the views.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.base.feature.common.util.extension.NumberEditText;
import com.evrodex.businessapp.lead.R;

/**
 * Instances are fixed holders: every field is final and is set once by the private constructor,
 * which only bind calls. Each instance therefore stays tied to the one view tree it was bound
 * against, and binding another inflation yields a separate instance.
 */
public final class FragmentServiceDeliveredBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and handed out only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four Guideline fields (bottom, left, right and top margins) are ConstraintLayout anchors
   * that draw nothing. They are still required lookups, so a layout lacking one fails bind like
   * any other missing view.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAdvanceAmountValue;

  /**
   * Typed as NumberEditText, like serviceAmountDes as CustomEditText, rather than a plain
   * EditText. The result of findChildViewById is cast to the variable's type, so a view of another
   * class under this id would throw ClassCastException inside bind.
   */
  @NonNull
  public final NumberEditText etServiceAmountValue;

  @NonNull
  public final EditText etTotalServiceAmountValue;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references. Toggling this
   * one field therefore shows or hides that whole set together.
   */
  @NonNull
  public final Group groupPendingAmount;

  @NonNull
  public final ImageView ivAttachFile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llAdvanceAmount;

  @NonNull
  public final LinearLayout llAttachInvoice;

  @NonNull
  public final LinearLayout llAttachedInvoice;

  @NonNull
  public final LinearLayout llPendingAmount;

  @NonNull
  public final LinearLayout llServiceAmount;

  @NonNull
  public final LinearLayout llTotalServiceAmount;

  @NonNull
  public final CalendarView nativeCalenderView;

  @NonNull
  public final ProgressBar progressPageLoading;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final CustomEditText serviceAmountDes;

  /**
   * Also a Group, so changing its visibility changes every view it references at once.
   */
  @NonNull
  public final Group switchGroupDisable;

  @NonNull
  public final SwitchCompat switchLink;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvAdvanceAmount;

  @NonNull
  public final TextView tvAdvanceAmountRupee;

  @NonNull
  public final TextView tvAdvanceAmountValue;

  @NonNull
  public final TextView tvAttachFile;

  @NonNull
  public final TextView tvAttachedFileName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPendingAmount;

  /**
   * Despite the tv prefix this field is an EditText and accepts input. The declared type, not the
   * name, decides which methods are available on it.
   */
  @NonNull
  public final EditText tvPendingAmountValue;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvServiceAmountRupee;

  @NonNull
  public final TextView tvServiceAmountValue;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvSharePayment;

  @NonNull
  public final TextView tvSharePaymentDescription;

  @NonNull
  public final TextView tvSharePaymentSelection;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalServiceAmount;

  /**
   * Private, so bind is the only way to build an instance. Each argument is stored unchanged in
   * the field of the same name. Many neighbouring parameters share a type, so the argument order
   * in bind must match this list exactly; a swapped pair would still compile but would bind the
   * wrong widget.
   */
  private FragmentServiceDeliveredBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline bottomMargin, @NonNull Button btnSubmit,
      @NonNull EditText etAdvanceAmountValue, @NonNull NumberEditText etServiceAmountValue,
      @NonNull EditText etTotalServiceAmountValue, @NonNull Group groupPendingAmount,
      @NonNull ImageView ivAttachFile, @NonNull ImageView ivBack, @NonNull ImageView ivRemove,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llAdvanceAmount,
      @NonNull LinearLayout llAttachInvoice, @NonNull LinearLayout llAttachedInvoice,
      @NonNull LinearLayout llPendingAmount, @NonNull LinearLayout llServiceAmount,
      @NonNull LinearLayout llTotalServiceAmount, @NonNull CalendarView nativeCalenderView,
      @NonNull ProgressBar progressPageLoading, @NonNull Guideline rightMargin,
      @NonNull CustomEditText serviceAmountDes, @NonNull Group switchGroupDisable,
      @NonNull SwitchCompat switchLink, @NonNull Guideline topMargin,
      @NonNull TextView tvAdvanceAmount, @NonNull TextView tvAdvanceAmountRupee,
      @NonNull TextView tvAdvanceAmountValue, @NonNull TextView tvAttachFile,
      @NonNull TextView tvAttachedFileName, @NonNull TextView tvCancel,
      @NonNull TextView tvPendingAmount, @NonNull EditText tvPendingAmountValue,
      @NonNull TextView tvServiceAmount, @NonNull TextView tvServiceAmountRupee,
      @NonNull TextView tvServiceAmountValue, @NonNull TextView tvServiceDate,
      @NonNull TextView tvSharePayment, @NonNull TextView tvSharePaymentDescription,
      @NonNull TextView tvSharePaymentSelection, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalServiceAmount) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnSubmit = btnSubmit;
    this.etAdvanceAmountValue = etAdvanceAmountValue;
    this.etServiceAmountValue = etServiceAmountValue;
    this.etTotalServiceAmountValue = etTotalServiceAmountValue;
    this.groupPendingAmount = groupPendingAmount;
    this.ivAttachFile = ivAttachFile;
    this.ivBack = ivBack;
    this.ivRemove = ivRemove;
    this.leftMargin = leftMargin;
    this.llAdvanceAmount = llAdvanceAmount;
    this.llAttachInvoice = llAttachInvoice;
    this.llAttachedInvoice = llAttachedInvoice;
    this.llPendingAmount = llPendingAmount;
    this.llServiceAmount = llServiceAmount;
    this.llTotalServiceAmount = llTotalServiceAmount;
    this.nativeCalenderView = nativeCalenderView;
    this.progressPageLoading = progressPageLoading;
    this.rightMargin = rightMargin;
    this.serviceAmountDes = serviceAmountDes;
    this.switchGroupDisable = switchGroupDisable;
    this.switchLink = switchLink;
    this.topMargin = topMargin;
    this.tvAdvanceAmount = tvAdvanceAmount;
    this.tvAdvanceAmountRupee = tvAdvanceAmountRupee;
    this.tvAdvanceAmountValue = tvAdvanceAmountValue;
    this.tvAttachFile = tvAttachFile;
    this.tvAttachedFileName = tvAttachedFileName;
    this.tvCancel = tvCancel;
    this.tvPendingAmount = tvPendingAmount;
    this.tvPendingAmountValue = tvPendingAmountValue;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceAmountRupee = tvServiceAmountRupee;
    this.tvServiceAmountValue = tvServiceAmountValue;
    this.tvServiceDate = tvServiceDate;
    this.tvSharePayment = tvSharePayment;
    this.tvSharePaymentDescription = tvSharePaymentDescription;
    this.tvSharePaymentSelection = tvSharePaymentSelection;
    this.tvTitle = tvTitle;
    this.tvTotalServiceAmount = tvTotalServiceAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received, the top of the tree a caller shows or
    // attaches.
    return rootView;
  }

  @NonNull
  public static FragmentServiceDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout parameters for the root from it. Passing
    // false means the inflater never attaches, so attaching happens in one place, just below.
    View root = inflater.inflate(R.layout.fragment_service_delivered, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the returned fields point at the very views now inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root, whether from inflate above or from elsewhere, and resolves
   * every required child id beneath it. On success it returns a new instance; otherwise it throws.
   */
  @NonNull
  public static FragmentServiceDeliveredBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. The return at the end
    // of the block is the only normal exit, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.bottom_margin;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the id.
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // Lookups run in field order, so when several ids are missing only the first in this
      // sequence is reported. For example, with both btn_submit and tv_title absent, the message
      // names btn_submit.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_advance_amount_value;
      EditText etAdvanceAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (etAdvanceAmountValue == null) {
        break missingId;
      }

      id = R.id.et_service_amount_value;
      NumberEditText etServiceAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (etServiceAmountValue == null) {
        break missingId;
      }

      id = R.id.et_total_service_amount_value;
      EditText etTotalServiceAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (etTotalServiceAmountValue == null) {
        break missingId;
      }

      id = R.id.group_pending_amount;
      Group groupPendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupPendingAmount == null) {
        break missingId;
      }

      id = R.id.iv_attach_file;
      ImageView ivAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachFile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll_advance_amount;
      LinearLayout llAdvanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAdvanceAmount == null) {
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

      id = R.id.ll_pending_amount;
      LinearLayout llPendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPendingAmount == null) {
        break missingId;
      }

      id = R.id.ll_service_amount;
      LinearLayout llServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (llServiceAmount == null) {
        break missingId;
      }

      id = R.id.ll_total_service_amount;
      LinearLayout llTotalServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalServiceAmount == null) {
        break missingId;
      }

      id = R.id.nativeCalenderView;
      CalendarView nativeCalenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeCalenderView == null) {
        break missingId;
      }

      id = R.id.progress_page_loading;
      ProgressBar progressPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressPageLoading == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.service_amount_des;
      CustomEditText serviceAmountDes = ViewBindings.findChildViewById(rootView, id);
      if (serviceAmountDes == null) {
        break missingId;
      }

      id = R.id.switch_group_disable;
      Group switchGroupDisable = ViewBindings.findChildViewById(rootView, id);
      if (switchGroupDisable == null) {
        break missingId;
      }

      id = R.id.switch_link;
      SwitchCompat switchLink = ViewBindings.findChildViewById(rootView, id);
      if (switchLink == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_advance_amount;
      TextView tvAdvanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_advance_amount_rupee;
      TextView tvAdvanceAmountRupee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceAmountRupee == null) {
        break missingId;
      }

      id = R.id.tv_advance_amount_value;
      TextView tvAdvanceAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceAmountValue == null) {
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

      id = R.id.tv_pending_amount;
      TextView tvPendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAmount == null) {
        break missingId;
      }

      id = R.id.tv_pending_amount_value;
      EditText tvPendingAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_service_amount;
      TextView tvServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_amount_rupee;
      TextView tvServiceAmountRupee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAmountRupee == null) {
        break missingId;
      }

      id = R.id.tv_service_amount_value;
      TextView tvServiceAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_share_payment;
      TextView tvSharePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePayment == null) {
        break missingId;
      }

      id = R.id.tv_share_payment_description;
      TextView tvSharePaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePaymentDescription == null) {
        break missingId;
      }

      id = R.id.tv_share_payment_selection;
      TextView tvSharePaymentSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePaymentSelection == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_service_amount;
      TextView tvTotalServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalServiceAmount == null) {
        break missingId;
      }

      // Reached only when all 40 lookups found a view. The cast of rootView to NestedScrollView
      // happens here, so a root of another type throws ClassCastException even though every child
      // was present.
      return new FragmentServiceDeliveredBinding((NestedScrollView) rootView, bottomMargin,
          btnSubmit, etAdvanceAmountValue, etServiceAmountValue, etTotalServiceAmountValue,
          groupPendingAmount, ivAttachFile, ivBack, ivRemove, leftMargin, llAdvanceAmount,
          llAttachInvoice, llAttachedInvoice, llPendingAmount, llServiceAmount, llTotalServiceAmount,
          nativeCalenderView, progressPageLoading, rightMargin, serviceAmountDes,
          switchGroupDisable, switchLink, topMargin, tvAdvanceAmount, tvAdvanceAmountRupee,
          tvAdvanceAmountValue, tvAttachFile, tvAttachedFileName, tvCancel, tvPendingAmount,
          tvPendingAmountValue, tvServiceAmount, tvServiceAmountRupee, tvServiceAmountValue,
          tvServiceDate, tvSharePayment, tvSharePaymentDescription, tvSharePaymentSelection,
          tvTitle, tvTotalServiceAmount);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the package:type/entry form, so a missing btn_submit yields a name ending in
    // :id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at bind time, rather than later when a field is used. The message
    // is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
