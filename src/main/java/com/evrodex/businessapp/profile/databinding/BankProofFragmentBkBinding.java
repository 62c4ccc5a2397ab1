/*
 * Turns the layout resource bank_proof_fragment_bk into one object that holds a typed, final
 * reference to each view the form needs, so callers can reach those views without calling
 * findViewById themselves. Control runs from inflate to inflateAndAttach to bind and then to the
 * private constructor. inflate and inflateAndAttach build the view tree from the layout, and bind
 * looks up each required child by id, casting it to its declared type. bind returns a binding only
 * when every lookup succeeds; otherwise it throws, naming the first id it could not find. The
 * object holds no state beyond these fixed references.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field points to a view inside the tree that getRoot returns, so the binding lives as
 * long as that tree. A new tree needs a new binding from bind.
 */
public final class BankProofFragmentBkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the top view cannot be swapped out after
   * binding. bind fills it by casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two buttons are looked up as Button. A view with this id of another type makes bind throw
   * ClassCastException rather than return a binding.
   */
  @NonNull
  public final Button btnMakePayment;

  @NonNull
  public final Button btnSaveBankDet;

  /**
   * The five et fields are typed as the project's CustomEditText, not the platform EditText. The
   * layout must therefore declare these ids with that class or a subclass, or the cast in bind
   * fails.
   */
  @NonNull
  public final CustomEditText etAccountNumber;

  @NonNull
  public final CustomEditText etBankName;

  @NonNull
  public final CustomEditText etBranchName;

  @NonNull
  public final CustomEditText etIfscCode;

  @NonNull
  public final CustomEditText etName;

  /**
   * The three image fields are plain ImageView references. Nothing about their content or click
   * handling is set up here.
   */
  @NonNull
  public final ImageView ivAttachedImage;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivPhoneScan;

  /**
   * Unlike the root, this RelativeLayout is a child found by id. It is a separate view from the
   * one getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutUpload;

  /**
   * The eleven ll fields are all cast to LinearLayout. Changing any of them in the layout to
   * another ViewGroup type breaks bind at runtime, not at compile time.
   */
  @NonNull
  public final LinearLayout llAccountNumberAdded;

  @NonNull
  public final LinearLayout llBankImages;

  @NonNull
  public final LinearLayout llBankProof;

  @NonNull
  public final LinearLayout llBankProofPosted;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBranchNameAdded;

  @NonNull
  public final LinearLayout llIfscAdded;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llNameAdded;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A NestedScrollView child of the root, found like any other view. The root itself stays a
   * RelativeLayout.
   */
  @NonNull
  public final NestedScrollView nsvTop;

  /**
   * bind only finds this RecyclerView. No adapter or layout manager is attached here, so the
   * caller must supply both before items show.
   */
  @NonNull
  public final RecyclerView rvProof;

  /**
   * Kept as plain View, with no cast in bind, so this id may sit on any view type in the layout.
   */
  @NonNull
  public final View topBankSeparator;

  /**
   * Despite the tv prefix, this field holds a TextInputLayout, as do tvBankName, tvBranchName,
   * tvIfscCode and tvName. The matching et fields are separate views, each found by its own id.
   */
  @NonNull
  public final TextInputLayout tvAccountNumber;

  /**
   * The tv fields whose names end in Added or DescAdded are plain TextView references, distinct
   * from the TextInputLayout fields of similar names.
   */
  @NonNull
  public final TextView tvAccountNumberAdded;

  @NonNull
  public final TextView tvAccountNumberDescAdded;

  @NonNull
  public final TextInputLayout tvBankName;

  @NonNull
  public final TextView tvBankProof;

  @NonNull
  public final TextInputLayout tvBranchName;

  @NonNull
  public final TextView tvBranchNameAdded;

  @NonNull
  public final TextView tvBranchNameDescAdded;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditBank;

  @NonNull
  public final TextView tvIfscAdded;

  @NonNull
  public final TextInputLayout tvIfscCode;

  @NonNull
  public final TextView tvIfscDescAdded;

  @NonNull
  public final TextInputLayout tvName;

  @NonNull
  public final TextView tvNameAdded;

  @NonNull
  public final TextView tvNameDescAdded;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvScanClick;

  @NonNull
  public final TextView tvScanDescription;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvUploadCheque;

  /**
   * Like topBankSeparator, this and viewClickArea are kept as plain View with no cast, so any view
   * type satisfies them.
   */
  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final View viewClickArea;

  /**
   * Private, so bind is the only way to get an instance, which means every field has already
   * passed a null check. It stores each reference as given and does no lookups of its own.
   */
  private BankProofFragmentBkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMakePayment,
      @NonNull Button btnSaveBankDet, @NonNull CustomEditText etAccountNumber,
      @NonNull CustomEditText etBankName, @NonNull CustomEditText etBranchName,
      @NonNull CustomEditText etIfscCode, @NonNull CustomEditText etName,
      @NonNull ImageView ivAttachedImage, @NonNull ImageView ivCloud,
      @NonNull ImageView ivPhoneScan, @NonNull RelativeLayout layoutUpload,
      @NonNull LinearLayout llAccountNumberAdded, @NonNull LinearLayout llBankImages,
      @NonNull LinearLayout llBankProof, @NonNull LinearLayout llBankProofPosted,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBranchNameAdded,
      @NonNull LinearLayout llIfscAdded, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llNameAdded, @NonNull LinearLayout llSteps, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView nsvTop, @NonNull RecyclerView rvProof, @NonNull View topBankSeparator,
      @NonNull TextInputLayout tvAccountNumber, @NonNull TextView tvAccountNumberAdded,
      @NonNull TextView tvAccountNumberDescAdded, @NonNull TextInputLayout tvBankName,
      @NonNull TextView tvBankProof, @NonNull TextInputLayout tvBranchName,
      @NonNull TextView tvBranchNameAdded, @NonNull TextView tvBranchNameDescAdded,
      @NonNull TextView tvDelete, @NonNull TextView tvEditBank, @NonNull TextView tvIfscAdded,
      @NonNull TextInputLayout tvIfscCode, @NonNull TextView tvIfscDescAdded,
      @NonNull TextInputLayout tvName, @NonNull TextView tvNameAdded,
      @NonNull TextView tvNameDescAdded, @NonNull TextView tvOr, @NonNull TextView tvScanClick,
      @NonNull TextView tvScanDescription, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvUploadCheque, @NonNull View vBottomDivider,
      @NonNull View viewClickArea) {
    this.rootView = rootView;
    this.btnMakePayment = btnMakePayment;
    this.btnSaveBankDet = btnSaveBankDet;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etBranchName = etBranchName;
    this.etIfscCode = etIfscCode;
    this.etName = etName;
    this.ivAttachedImage = ivAttachedImage;
    this.ivCloud = ivCloud;
    this.ivPhoneScan = ivPhoneScan;
    this.layoutUpload = layoutUpload;
    this.llAccountNumberAdded = llAccountNumberAdded;
    this.llBankImages = llBankImages;
    this.llBankProof = llBankProof;
    this.llBankProofPosted = llBankProofPosted;
    this.llBottom = llBottom;
    this.llBranchNameAdded = llBranchNameAdded;
    this.llIfscAdded = llIfscAdded;
    this.llImage = llImage;
    this.llNameAdded = llNameAdded;
    this.llSteps = llSteps;
    this.llTop = llTop;
    this.nsvTop = nsvTop;
    this.rvProof = rvProof;
    this.topBankSeparator = topBankSeparator;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberAdded = tvAccountNumberAdded;
    this.tvAccountNumberDescAdded = tvAccountNumberDescAdded;
    this.tvBankName = tvBankName;
    this.tvBankProof = tvBankProof;
    this.tvBranchName = tvBranchName;
    this.tvBranchNameAdded = tvBranchNameAdded;
    this.tvBranchNameDescAdded = tvBranchNameDescAdded;
    this.tvDelete = tvDelete;
    this.tvEditBank = tvEditBank;
    this.tvIfscAdded = tvIfscAdded;
    this.tvIfscCode = tvIfscCode;
    this.tvIfscDescAdded = tvIfscDescAdded;
    this.tvName = tvName;
    this.tvNameAdded = tvNameAdded;
    this.tvNameDescAdded = tvNameDescAdded;
    this.tvOr = tvOr;
    this.tvScanClick = tvScanClick;
    this.tvScanDescription = tvScanDescription;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvUploadCheque = tvUploadCheque;
    this.vBottomDivider = vBottomDivider;
    this.viewClickArea = viewClickArea;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the layout type
   * without casting. It is the same object passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. LayoutInflater then has no parent to build LayoutParams
   * from, so the root's layout_ attributes are not applied until some container adds it.
   */
  @NonNull
  public static BankProofFragmentBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static BankProofFragmentBkBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root, not the parent, and the
    // parent is used only to build LayoutParams. Attaching is done by hand below, so bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.bank_proof_fragment_bk, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // with no check.
    if(attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so attaching has no effect on which children bind
    // can find.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order. It stops at the first null and
   * throws; if none is null, it returns a new binding. Through ViewBindings.findChildViewById, the
   * search looks under rootView's children, so rootView itself never matches an id.
   */
  @NonNull
  public static BankProofFragmentBkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump with break straight past the return to the
    // throw at the end. At that point id still holds the id that failed.
    missingId: {
      id = R.id.btn_make_payment;
      // The cast runs on the lookup result before the null check. A null passes the cast, but a
      // view of the wrong class throws ClassCastException at once, not the missing-view error.
      Button btnMakePayment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMakePayment == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters. If both tv_delete and tv_or
      // were absent, tv_delete would be reported, because it is checked first and the search stops
      // there.
      id = R.id.btn_save_bank_det;
      Button btnSaveBankDet = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBankDet == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      CustomEditText etAccountNumber = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      CustomEditText etBankName = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_branch_name;
      CustomEditText etBranchName = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
        break missingId;
      }

      id = R.id.et_ifsc_code;
      CustomEditText etIfscCode = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      CustomEditText etName = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_attached_image;
      ImageView ivAttachedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttachedImage == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      ImageView ivCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_phone_scan;
      ImageView ivPhoneScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneScan == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      RelativeLayout layoutUpload = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.ll_account_number_added;
      LinearLayout llAccountNumberAdded = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAccountNumberAdded == null) {
        break missingId;
      }

      id = R.id.ll_bank_images;
      LinearLayout llBankImages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBankImages == null) {
        break missingId;
      }

      id = R.id.ll_bank_proof;
      LinearLayout llBankProof = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBankProof == null) {
        break missingId;
      }

      id = R.id.ll_bank_proof_posted;
      LinearLayout llBankProofPosted = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBankProofPosted == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_branch_name_added;
      LinearLayout llBranchNameAdded = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBranchNameAdded == null) {
        break missingId;
      }

      id = R.id.ll_ifsc_added;
      LinearLayout llIfscAdded = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIfscAdded == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_name_added;
      LinearLayout llNameAdded = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNameAdded == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      LinearLayout llSteps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nsv_top;
      NestedScrollView nsvTop = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvTop == null) {
        break missingId;
      }

      id = R.id.rv_proof;
      RecyclerView rvProof = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProof == null) {
        break missingId;
      }

      id = R.id.top_bank_separator;
      // No cast here, because the field type is View. Only absence can fail this step.
      View topBankSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topBankSeparator == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextInputLayout tvAccountNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_number_added;
      TextView tvAccountNumberAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberAdded == null) {
        break missingId;
      }

      id = R.id.tv_account_number_desc_added;
      TextView tvAccountNumberDescAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberDescAdded == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextInputLayout tvBankName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_proof;
      TextView tvBankProof = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankProof == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextInputLayout tvBranchName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_branch_name_added;
      TextView tvBranchNameAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBranchNameAdded == null) {
        break missingId;
      }

      id = R.id.tv_branch_name_desc_added;
      TextView tvBranchNameDescAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBranchNameDescAdded == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit_bank;
      TextView tvEditBank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditBank == null) {
        break missingId;
      }

      id = R.id.tv_ifsc_added;
      TextView tvIfscAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIfscAdded == null) {
        break missingId;
      }

      id = R.id.tv_ifsc_code;
      TextInputLayout tvIfscCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tv_ifsc_desc_added;
      TextView tvIfscDescAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIfscDescAdded == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextInputLayout tvName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_added;
      TextView tvNameAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameAdded == null) {
        break missingId;
      }

      id = R.id.tv_name_desc_added;
      TextView tvNameDescAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameDescAdded == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_scan_click;
      TextView tvScanClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanClick == null) {
        break missingId;
      }

      id = R.id.tv_scan_description;
      TextView tvScanDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanDescription == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_upload_cheque;
      TextView tvUploadCheque = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCheque == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      // Like the separator above, these last two lookups keep the View type and skip any cast.
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_click_area;
      View viewClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClickArea == null) {
        break missingId;
      }

      // Reached only when all the lookups above returned non-null. rootView is cast to
      // RelativeLayout here, so a layout whose top element is another type throws
      // ClassCastException at this point, even though every child was found.
      return new BankProofFragmentBkBinding((RelativeLayout) rootView, btnMakePayment,
          btnSaveBankDet, etAccountNumber, etBankName, etBranchName, etIfscCode, etName,
          ivAttachedImage, ivCloud, ivPhoneScan, layoutUpload, llAccountNumberAdded, llBankImages,
          llBankProof, llBankProofPosted, llBottom, llBranchNameAdded, llIfscAdded, llImage,
          llNameAdded, llSteps, llTop, nsvTop, rvProof, topBankSeparator, tvAccountNumber,
          tvAccountNumberAdded, tvAccountNumberDescAdded, tvBankName, tvBankProof, tvBranchName,
          tvBranchNameAdded, tvBranchNameDescAdded, tvDelete, tvEditBank, tvIfscAdded, tvIfscCode,
          tvIfscDescAdded, tvName, tvNameAdded, tvNameDescAdded, tvOr, tvScanClick,
          tvScanDescription, tvStep1, tvStep2, tvStep3, tvUploadCheque, vBottomDivider,
          viewClickArea);
    }
    // id holds the value last assigned before the break, which is the first lookup that returned
    // null. getResourceName turns it into the package:type/entry form, so a missing tv_or is
    // reported by its own resource name, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended. Callers
    // cannot tell it from other null errors by type, only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
