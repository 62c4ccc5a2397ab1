/*
 * Holds direct references to the verification-document layout's views so callers need no repeated
 * id lookups. Instances come only from bind, which both inflate overloads reach after inflating
 * R.layout.activity_verification_document. bind looks up each required id under the given root and
 * throws a NullPointerException naming the first one it cannot find. The root must be a
 * NestedScrollView, because bind casts it before calling the private constructor. The constructor
 * stores the root and the thirty-one child views in final fields; callers read the public fields
 * and place getRoot() on screen.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

/**
 * getRoot returns the narrower NestedScrollView type, which still meets the ViewBinding contract
 * and spares callers a cast.
 */
public final class ActivityVerificationDocumentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * The four Guideline fields (bottomMargin, leftMargin, rightMargin, topMargin) draw nothing, yet
   * bind still requires them, so removing any of them from the layout makes bind fail.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnBankProof;

  @NonNull
  public final Button btnBusiProof;

  @NonNull
  public final Button btnIdProof;

  @NonNull
  public final Button btnUploadPassbook;

  @NonNull
  public final ImageView ivBankProof;

  @NonNull
  public final ImageView ivBankProofUploaded;

  @NonNull
  public final ImageView ivBusinessProof;

  @NonNull
  public final ImageView ivIdProof;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llBankProofActions;

  @NonNull
  public final LinearLayout llBusiProofActions;

  @NonNull
  public final LinearLayout llIdProofActions;

  @NonNull
  public final LinearLayout llNoteBankProof;

  @NonNull
  public final Guideline rightMargin;

  /**
   * This class sets no adapter on either RecyclerView field; filling them is left to whoever holds
   * the binding.
   */
  @NonNull
  public final RecyclerView rvBusiProofUploaded;

  @NonNull
  public final RecyclerView rvIdProofUploaded;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvBankProof;

  @NonNull
  public final TextView tvBankProofDelete;

  @NonNull
  public final TextView tvBankProofUpdate;

  @NonNull
  public final TextView tvBusiProof;

  @NonNull
  public final TextView tvBusiProofDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIdProof;

  @NonNull
  public final TextView tvIdProofDelete;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final View viewBankProof;

  @NonNull
  public final View viewBusiProof;

  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  private ActivityVerificationDocumentBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull Guideline bottomMargin, @NonNull Button btnBankProof, @NonNull Button btnBusiProof,
      @NonNull Button btnIdProof, @NonNull Button btnUploadPassbook,
      @NonNull ImageView ivBankProof, @NonNull ImageView ivBankProofUploaded,
      @NonNull ImageView ivBusinessProof, @NonNull ImageView ivIdProof,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llBankProofActions,
      @NonNull LinearLayout llBusiProofActions, @NonNull LinearLayout llIdProofActions,
      @NonNull LinearLayout llNoteBankProof, @NonNull Guideline rightMargin,
      @NonNull RecyclerView rvBusiProofUploaded, @NonNull RecyclerView rvIdProofUploaded,
      @NonNull Guideline topMargin, @NonNull TextView tvBankProof,
      @NonNull TextView tvBankProofDelete, @NonNull TextView tvBankProofUpdate,
      @NonNull TextView tvBusiProof, @NonNull TextView tvBusiProofDelete,
      @NonNull TextView tvDescription, @NonNull TextView tvIdProof,
      @NonNull TextView tvIdProofDelete, @NonNull TextView tvNote, @NonNull View viewBankProof,
      @NonNull View viewBusiProof, @NonNull View viewDividerOne, @NonNull View viewDividerTwo) {
    this.rootScrollView = rootScrollView;
    this.bottomMargin = bottomMargin;
    this.btnBankProof = btnBankProof;
    this.btnBusiProof = btnBusiProof;
    this.btnIdProof = btnIdProof;
    this.btnUploadPassbook = btnUploadPassbook;
    this.ivBankProof = ivBankProof;
    this.ivBankProofUploaded = ivBankProofUploaded;
    this.ivBusinessProof = ivBusinessProof;
    this.ivIdProof = ivIdProof;
    this.leftMargin = leftMargin;
    this.llBankProofActions = llBankProofActions;
    this.llBusiProofActions = llBusiProofActions;
    this.llIdProofActions = llIdProofActions;
    this.llNoteBankProof = llNoteBankProof;
    this.rightMargin = rightMargin;
    this.rvBusiProofUploaded = rvBusiProofUploaded;
    this.rvIdProofUploaded = rvIdProofUploaded;
    this.topMargin = topMargin;
    this.tvBankProof = tvBankProof;
    this.tvBankProofDelete = tvBankProofDelete;
    this.tvBankProofUpdate = tvBankProofUpdate;
    this.tvBusiProof = tvBusiProof;
    this.tvBusiProofDelete = tvBusiProofDelete;
    this.tvDescription = tvDescription;
    this.tvIdProof = tvIdProof;
    this.tvIdProofDelete = tvIdProofDelete;
    this.tvNote = tvNote;
    this.viewBankProof = viewBankProof;
    this.viewBusiProof = viewBusiProof;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
  }

  /**
   * Returns the root given to bind; after either inflate overload that is the freshly inflated
   * layout, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root element, and the caller must
   * add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityVerificationDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView; with false,
   * a non-null parent is still useful for building the root's layout params.
   */
  @NonNull
  public static ActivityVerificationDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; passing
    // true would make it return the parent instead, and bind would then look in the wrong view.
    View root = inflater.inflate(R.layout.activity_verification_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when an id is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. Each required id is searched among the views under
   * rootView. rootView must be a NestedScrollView, or the cast in the return throws
   * ClassCastException, but only once every child has been found.
   */
  @NonNull
  public static ActivityVerificationDocumentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is kept for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still holding the id that was not found. Lookups run in field order, so when
    // several views are missing only the first in this sequence is reported; for example, if
    // bottom_margin exists but btn_bank_proof does not, the message ends in id/btn_bank_proof.
    missingId: {
      id = R.id.bottom_margin;
      // findChildViewById returns null when nothing matches instead of throwing, and the null
      // check after each lookup depends on that.
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_bank_proof;
      Button btnBankProof = ViewBindings.findChildViewById(rootView, id);
      if (btnBankProof == null) {
        break missingId;
      }

      id = R.id.btn_busi_proof;
      Button btnBusiProof = ViewBindings.findChildViewById(rootView, id);
      if (btnBusiProof == null) {
        break missingId;
      }

      id = R.id.btn_id_proof;
      Button btnIdProof = ViewBindings.findChildViewById(rootView, id);
      if (btnIdProof == null) {
        break missingId;
      }

      id = R.id.btn_upload_passbook;
      Button btnUploadPassbook = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPassbook == null) {
        break missingId;
      }

      id = R.id.iv_bank_proof;
      ImageView ivBankProof = ViewBindings.findChildViewById(rootView, id);
      if (ivBankProof == null) {
        break missingId;
      }

      id = R.id.iv_bank_proof_uploaded;
      ImageView ivBankProofUploaded = ViewBindings.findChildViewById(rootView, id);
      if (ivBankProofUploaded == null) {
        break missingId;
      }

      id = R.id.iv_business_proof;
      ImageView ivBusinessProof = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessProof == null) {
        break missingId;
      }

      id = R.id.iv_id_proof;
      ImageView ivIdProof = ViewBindings.findChildViewById(rootView, id);
      if (ivIdProof == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_bank_proof_actions;
      LinearLayout llBankProofActions = ViewBindings.findChildViewById(rootView, id);
      if (llBankProofActions == null) {
        break missingId;
      }

      id = R.id.ll_busi_proof_actions;
      LinearLayout llBusiProofActions = ViewBindings.findChildViewById(rootView, id);
      if (llBusiProofActions == null) {
        break missingId;
      }

      id = R.id.ll_id_proof_actions;
      LinearLayout llIdProofActions = ViewBindings.findChildViewById(rootView, id);
      if (llIdProofActions == null) {
        break missingId;
      }

      id = R.id.ll_note_bank_proof;
      LinearLayout llNoteBankProof = ViewBindings.findChildViewById(rootView, id);
      if (llNoteBankProof == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.rv_busi_proof_uploaded;
      RecyclerView rvBusiProofUploaded = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiProofUploaded == null) {
        break missingId;
      }

      id = R.id.rv_id_proof_uploaded;
      RecyclerView rvIdProofUploaded = ViewBindings.findChildViewById(rootView, id);
      if (rvIdProofUploaded == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_bank_proof;
      TextView tvBankProof = ViewBindings.findChildViewById(rootView, id);
      if (tvBankProof == null) {
        break missingId;
      }

      id = R.id.tv_bank_proof_delete;
      TextView tvBankProofDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBankProofDelete == null) {
        break missingId;
      }

      id = R.id.tv_bank_proof_update;
      TextView tvBankProofUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBankProofUpdate == null) {
        break missingId;
      }

      id = R.id.tv_busi_proof;
      TextView tvBusiProof = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiProof == null) {
        break missingId;
      }

      id = R.id.tv_busi_proof_delete;
      TextView tvBusiProofDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiProofDelete == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_id_proof;
      TextView tvIdProof = ViewBindings.findChildViewById(rootView, id);
      if (tvIdProof == null) {
        break missingId;
      }

      id = R.id.tv_id_proof_delete;
      TextView tvIdProofDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvIdProofDelete == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.view_bank_proof;
      View viewBankProof = ViewBindings.findChildViewById(rootView, id);
      if (viewBankProof == null) {
        break missingId;
      }

      id = R.id.view_busi_proof;
      View viewBusiProof = ViewBindings.findChildViewById(rootView, id);
      if (viewBusiProof == null) {
        break missingId;
      }

      id = R.id.view_divider_one;
      View viewDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOne == null) {
        break missingId;
      }

      id = R.id.view_divider_two;
      View viewDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTwo == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The arguments must follow the
      // constructor's parameter order exactly, since many neighbours share a type and a swapped
      // pair would still compile.
      return new ActivityVerificationDocumentBinding((NestedScrollView) rootView, bottomMargin,
          btnBankProof, btnBusiProof, btnIdProof, btnUploadPassbook, ivBankProof,
          ivBankProofUploaded, ivBusinessProof, ivIdProof, leftMargin, llBankProofActions,
          llBusiProofActions, llIdProofActions, llNoteBankProof, rightMargin, rvBusiProofUploaded,
          rvIdProofUploaded, topMargin, tvBankProof, tvBankProofDelete, tvBankProofUpdate,
          tvBusiProof, tvBusiProofDelete, tvDescription, tvIdProof, tvIdProofDelete, tvNote,
          viewBankProof, viewBusiProof, viewDividerOne, viewDividerTwo);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that meet a layout without one of these ids see this NullPointerException from bind,
    // not a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
