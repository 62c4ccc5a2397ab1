/*
 * Binds the views of the kyc_business_proof_bk layout to typed fields so callers can reach each
 * one without repeated id lookups. Both inflate overloads create the layout and then call bind,
 * and bind can also take a view that was inflated elsewhere. bind looks up 50 ids under the root
 * in a fixed order. If any id is absent it throws, naming the first missing one; otherwise it
 * passes every view to the private constructor. The finished object never changes: every field is
 * final and non-null, and getRoot returns the RelativeLayout at the top of the layout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is private
 * and the class is final, so every binding has passed the full set of lookups.
 */
public final class KycBusinessProofBkBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to RelativeLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMakePayment;

  @NonNull
  public final RadioButton cin;

  @NonNull
  public final RadioButton electricBill;

  /**
   * Typed as the app's own CustomEditText, so its input behaviour comes from that class rather
   * than from a plain platform EditText.
   */
  @NonNull
  public final CustomEditText etProofNumber;

  @NonNull
  public final ImageView ivAttachedImage;

  @NonNull
  public final ImageView ivCloudBank;

  @NonNull
  public final ImageView ivPhoneScanBank;

  @NonNull
  public final RelativeLayout layoutUpload;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBusinessImages;

  @NonNull
  public final LinearLayout llBusinessProof;

  @NonNull
  public final LinearLayout llBusinessProofPosted;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Unlike the LinearLayout fields that share its prefix, this one is a RadioButton.
   */
  @NonNull
  public final RadioButton llp;

  /**
   * A LinearLayout, not a button; the checkable control with a similar name is rbNoGst.
   */
  @NonNull
  public final LinearLayout noGst;

  @NonNull
  public final NestedScrollView nsvTop;

  @NonNull
  public final RadioButton pan;

  @NonNull
  public final RadioButton phoneBill;

  @NonNull
  public final Button previous;

  @NonNull
  public final TextView proofType;

  @NonNull
  public final RadioButton rbIndividual;

  @NonNull
  public final RadioButton rbNoGst;

  @NonNull
  public final RadioButton rbPartnership;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbYesGst;

  /**
   * Within any RadioGroup at most one direct RadioButton child is checked at a time, and
   * getCheckedRadioButtonId returns -1 when none is.
   */
  @NonNull
  public final RadioGroup rgBfType;

  @NonNull
  public final RadioGroup rgGst;

  @NonNull
  public final RadioGroup rgNoGstOptions;

  /**
   * A RecyclerView shows no items until the caller gives it a layout manager and an adapter; the
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvProof;

  @NonNull
  public final RadioButton shopAct;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View topBusinessSeparator;

  @NonNull
  public final TextView tvAreYou;

  @NonNull
  public final TextView tvBusinessProof;

  @NonNull
  public final TextView tvDeleteBank;

  @NonNull
  public final TextView tvEditBiz;

  @NonNull
  public final TextView tvOrBank;

  /**
   * Despite the tv prefix this is a TextInputLayout, so TextView methods are not available on it;
   * hints and error text go through TextInputLayout methods.
   */
  @NonNull
  public final TextInputLayout tvProofNumber;

  @NonNull
  public final TextView tvScanClickBank;

  @NonNull
  public final TextView tvScanDescriptionBank;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvUploadAnyFollowing;

  @NonNull
  public final TextView tvUploadFollowing;

  @NonNull
  public final TextView tvUploadGst;

  @NonNull
  public final View vBottomDivider;

  /**
   * Another plain View field; any click handling on it is set up by the caller.
   */
  @NonNull
  public final View viewClickAreaBank;

  @NonNull
  public final LinearLayout yesGst;

  private KycBusinessProofBkBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMakePayment, @NonNull RadioButton cin, @NonNull RadioButton electricBill,
      @NonNull CustomEditText etProofNumber, @NonNull ImageView ivAttachedImage,
      @NonNull ImageView ivCloudBank, @NonNull ImageView ivPhoneScanBank,
      @NonNull RelativeLayout layoutUpload, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBusinessImages, @NonNull LinearLayout llBusinessProof,
      @NonNull LinearLayout llBusinessProofPosted, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llSteps, @NonNull LinearLayout llTop, @NonNull RadioButton llp,
      @NonNull LinearLayout noGst, @NonNull NestedScrollView nsvTop, @NonNull RadioButton pan,
      @NonNull RadioButton phoneBill, @NonNull Button previous, @NonNull TextView proofType,
      @NonNull RadioButton rbIndividual, @NonNull RadioButton rbNoGst,
      @NonNull RadioButton rbPartnership, @NonNull RadioButton rbPrivate,
      @NonNull RadioButton rbYesGst, @NonNull RadioGroup rgBfType, @NonNull RadioGroup rgGst,
      @NonNull RadioGroup rgNoGstOptions, @NonNull RecyclerView rvProof,
      @NonNull RadioButton shopAct, @NonNull View topBusinessSeparator,
      @NonNull TextView tvAreYou, @NonNull TextView tvBusinessProof,
      @NonNull TextView tvDeleteBank, @NonNull TextView tvEditBiz, @NonNull TextView tvOrBank,
      @NonNull TextInputLayout tvProofNumber, @NonNull TextView tvScanClickBank,
      @NonNull TextView tvScanDescriptionBank, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvUploadAnyFollowing,
      @NonNull TextView tvUploadFollowing, @NonNull TextView tvUploadGst,
      @NonNull View vBottomDivider, @NonNull View viewClickAreaBank,
      @NonNull LinearLayout yesGst) {
    // Plain field assignments; the views are not copied, so the binding and the view tree share
    // the same objects, and holding the binding keeps the whole tree reachable.
    this.rootView = rootView;
    this.btnMakePayment = btnMakePayment;
    this.cin = cin;
    this.electricBill = electricBill;
    this.etProofNumber = etProofNumber;
    this.ivAttachedImage = ivAttachedImage;
    this.ivCloudBank = ivCloudBank;
    this.ivPhoneScanBank = ivPhoneScanBank;
    this.layoutUpload = layoutUpload;
    this.llBottom = llBottom;
    this.llBusinessImages = llBusinessImages;
    this.llBusinessProof = llBusinessProof;
    this.llBusinessProofPosted = llBusinessProofPosted;
    this.llImage = llImage;
    this.llSteps = llSteps;
    this.llTop = llTop;
    this.llp = llp;
    this.noGst = noGst;
    this.nsvTop = nsvTop;
    this.pan = pan;
    this.phoneBill = phoneBill;
    this.previous = previous;
    this.proofType = proofType;
    this.rbIndividual = rbIndividual;
    this.rbNoGst = rbNoGst;
    this.rbPartnership = rbPartnership;
    this.rbPrivate = rbPrivate;
    this.rbYesGst = rbYesGst;
    this.rgBfType = rgBfType;
    this.rgGst = rgGst;
    this.rgNoGstOptions = rgNoGstOptions;
    this.rvProof = rvProof;
    this.shopAct = shopAct;
    this.topBusinessSeparator = topBusinessSeparator;
    this.tvAreYou = tvAreYou;
    this.tvBusinessProof = tvBusinessProof;
    this.tvDeleteBank = tvDeleteBank;
    this.tvEditBiz = tvEditBiz;
    this.tvOrBank = tvOrBank;
    this.tvProofNumber = tvProofNumber;
    this.tvScanClickBank = tvScanClickBank;
    this.tvScanDescriptionBank = tvScanDescriptionBank;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvUploadAnyFollowing = tvUploadAnyFollowing;
    this.tvUploadFollowing = tvUploadFollowing;
    this.tvUploadGst = tvUploadGst;
    this.vBottomDivider = vBottomDivider;
    this.viewClickAreaBank = viewClickAreaBank;
    this.yesGst = yesGst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's outermost view, the one that bind received and cast.
    return rootView;
  }

  /**
   * Convenience overload with no parent; with a null root, LayoutInflater does not turn the
   * layout's own root layout_* attributes into LayoutParams.
   */
  @NonNull
  public static KycBusinessProofBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here is required, since there is no parent to attach to.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to produce suitable LayoutParams and, when requested, as the container
   * to add the new view to.
   */
  @NonNull
  public static KycBusinessProofBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the inflated view, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.kyc_business_proof_bk, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a required view is missing the inflated tree is
    // left inside the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id; the view itself must also be a
   * RelativeLayout, or the cast in the final step throws ClassCastException.
   */
  @NonNull
  public static KycBusinessProofBkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break leaves this block and falls through to the throw after it. The only way out of the
    // method without an exception is the return at the end of the block.
    missingId: {
      id = R.id.btn_make_payment;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // the id; the result is cast to whatever type the local variable declares.
      Button btnMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePayment == null) {
        break missingId;
      }

      id = R.id.cin;
      RadioButton cin = ViewBindings.findChildViewById(rootView, id);
      if (cin == null) {
        break missingId;
      }

      id = R.id.electric_bill;
      RadioButton electricBill = ViewBindings.findChildViewById(rootView, id);
      if (electricBill == null) {
        break missingId;
      }

      id = R.id.et_proof_number;
      // Because the result type is taken from the variable, a view of the wrong class under this
      // id fails with ClassCastException at this line instead of taking the missing-view path.
      CustomEditText etProofNumber = ViewBindings.findChildViewById(rootView, id);
      if (etProofNumber == null) {
        break missingId;
      }

      id = R.id.iv_attached_image;
      ImageView ivAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachedImage == null) {
        break missingId;
      }

      id = R.id.iv_cloud_bank;
      ImageView ivCloudBank = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudBank == null) {
        break missingId;
      }

      id = R.id.iv_phone_scan_bank;
      ImageView ivPhoneScanBank = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneScanBank == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      RelativeLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_business_images;
      LinearLayout llBusinessImages = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessImages == null) {
        break missingId;
      }

      id = R.id.ll_business_proof;
      LinearLayout llBusinessProof = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessProof == null) {
        break missingId;
      }

      id = R.id.ll_business_proof_posted;
      LinearLayout llBusinessProofPosted = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessProofPosted == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llp;
      RadioButton llp = ViewBindings.findChildViewById(rootView, id);
      if (llp == null) {
        break missingId;
      }

      id = R.id.no_gst;
      LinearLayout noGst = ViewBindings.findChildViewById(rootView, id);
      if (noGst == null) {
        break missingId;
      }

      // The order of these lookups decides which id gets reported: when several views are missing,
      // only the one checked first appears in the message.
      id = R.id.nsv_top;
      NestedScrollView nsvTop = ViewBindings.findChildViewById(rootView, id);
      if (nsvTop == null) {
        break missingId;
      }

      id = R.id.pan;
      RadioButton pan = ViewBindings.findChildViewById(rootView, id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.phone_bill;
      RadioButton phoneBill = ViewBindings.findChildViewById(rootView, id);
      if (phoneBill == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.proofType;
      TextView proofType = ViewBindings.findChildViewById(rootView, id);
      if (proofType == null) {
        break missingId;
      }

      id = R.id.rb_individual;
      RadioButton rbIndividual = ViewBindings.findChildViewById(rootView, id);
      if (rbIndividual == null) {
        break missingId;
      }

      id = R.id.rb_no_gst;
      RadioButton rbNoGst = ViewBindings.findChildViewById(rootView, id);
      if (rbNoGst == null) {
        break missingId;
      }

      id = R.id.rb_partnership;
      RadioButton rbPartnership = ViewBindings.findChildViewById(rootView, id);
      if (rbPartnership == null) {
        break missingId;
      }

      id = R.id.rb_private;
      RadioButton rbPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivate == null) {
        break missingId;
      }

      id = R.id.rb_yes_gst;
      RadioButton rbYesGst = ViewBindings.findChildViewById(rootView, id);
      if (rbYesGst == null) {
        break missingId;
      }

      // The three RadioGroups are looked up on their own ids; how their buttons are nested inside
      // them is decided by the layout, not by these lookups.
      id = R.id.rg_bf_type;
      RadioGroup rgBfType = ViewBindings.findChildViewById(rootView, id);
      if (rgBfType == null) {
        break missingId;
      }

      id = R.id.rg_gst;
      RadioGroup rgGst = ViewBindings.findChildViewById(rootView, id);
      if (rgGst == null) {
        break missingId;
      }

      id = R.id.rg_no_gst_options;
      RadioGroup rgNoGstOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgNoGstOptions == null) {
        break missingId;
      }

      id = R.id.rv_proof;
      RecyclerView rvProof = ViewBindings.findChildViewById(rootView, id);
      if (rvProof == null) {
        break missingId;
      }

      id = R.id.shop_act;
      RadioButton shopAct = ViewBindings.findChildViewById(rootView, id);
      if (shopAct == null) {
        break missingId;
      }

      id = R.id.top_business_separator;
      View topBusinessSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topBusinessSeparator == null) {
        break missingId;
      }

      id = R.id.tv_are_you;
      TextView tvAreYou = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYou == null) {
        break missingId;
      }

      id = R.id.tv_businessProof;
      TextView tvBusinessProof = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessProof == null) {
        break missingId;
      }

      id = R.id.tv_delete_bank;
      TextView tvDeleteBank = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBank == null) {
        break missingId;
      }

      id = R.id.tv_edit_biz;
      TextView tvEditBiz = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBiz == null) {
        break missingId;
      }

      id = R.id.tv_or_bank;
      TextView tvOrBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOrBank == null) {
        break missingId;
      }

      // Only the id is checked here. Nothing ties this TextInputLayout to etProofNumber, even
      // though their names are alike.
      id = R.id.tv_proof_number;
      TextInputLayout tvProofNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProofNumber == null) {
        break missingId;
      }

      id = R.id.tv_scan_click_bank;
      TextView tvScanClickBank = ViewBindings.findChildViewById(rootView, id);
      if (tvScanClickBank == null) {
        break missingId;
      }

      id = R.id.tv_scan_description_bank;
      TextView tvScanDescriptionBank = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDescriptionBank == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_upload_any_following;
      TextView tvUploadAnyFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAnyFollowing == null) {
        break missingId;
      }

      id = R.id.tv_upload_following;
      TextView tvUploadFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFollowing == null) {
        break missingId;
      }

      id = R.id.tv_upload_gst;
      TextView tvUploadGst = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadGst == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_click_area_bank;
      View viewClickAreaBank = ViewBindings.findChildViewById(rootView, id);
      if (viewClickAreaBank == null) {
        break missingId;
      }

      // Last of the 50 lookups. A view added to this binding needs a lookup here, a constructor
      // parameter, an assignment and a field, all kept in the same order.
      id = R.id.yes_gst;
      LinearLayout yesGst = ViewBindings.findChildViewById(rootView, id);
      if (yesGst == null) {
        break missingId;
      }

      // Reached only when all 50 lookups succeeded. The arguments are positional, so swapping two
      // views of the same type would compile but bind the wrong fields.
      return new KycBusinessProofBkBinding((RelativeLayout) rootView, btnMakePayment, cin,
          electricBill, etProofNumber, ivAttachedImage, ivCloudBank, ivPhoneScanBank, layoutUpload,
          llBottom, llBusinessImages, llBusinessProof, llBusinessProofPosted, llImage, llSteps,
          llTop, llp, noGst, nsvTop, pan, phoneBill, previous, proofType, rbIndividual, rbNoGst,
          rbPartnership, rbPrivate, rbYesGst, rgBfType, rgGst, rgNoGstOptions, rvProof, shopAct,
          topBusinessSeparator, tvAreYou, tvBusinessProof, tvDeleteBank, tvEditBiz, tvOrBank,
          tvProofNumber, tvScanClickBank, tvScanDescriptionBank, tvStep1, tvStep2, tvStep3,
          tvUploadAnyFollowing, tvUploadFollowing, tvUploadGst, vBottomDivider, viewClickAreaBank,
          yesGst);
    }
    // id still holds the value set just before the failed lookup. For example, if both cin and pan
    // are absent, the cin check runs first and breaks, so only cin's resource name, in
    // package:type/entry form, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than a null being returned, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
