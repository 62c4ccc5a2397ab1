/*
 * Binds the document-upload layout, rooted in a ConstraintLayout, to typed references for its
 * three images, the bank-proof row and three texts. inflate and inflateAndAttach both end in bind,
 * which finds each child by id in a fixed order. When all are present it calls the private
 * constructor; otherwise it throws with the resource name of the first missing one.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are built only by bind through the private constructor, and every field is final, so
 * no view reference changes after binding.
 */
public final class FragmentUploadDocumentsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView attachedImage;

  @NonNull
  public final ImageView cloudImage;

  @NonNull
  public final ImageView phoneScanImage;

  @NonNull
  public final LinearLayout bankProofLayout;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView scanClickText;

  @NonNull
  public final TextView scanDescriptionText;

  private FragmentUploadDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachedImage, @NonNull ImageView cloudImage,
      @NonNull ImageView phoneScanImage, @NonNull LinearLayout bankProofLayout,
      @NonNull TextView orText, @NonNull TextView scanClickText,
      @NonNull TextView scanDescriptionText) {
    this.rootLayout = rootView;
    this.attachedImage = attachedImage;
    this.cloudImage = cloudImage;
    this.phoneScanImage = phoneScanImage;
    this.bankProofLayout = bankProofLayout;
    this.orText = orText;
    this.scanClickText = scanClickText;
    this.scanDescriptionText = scanDescriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDocumentsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root rather than parent; the optional
    // attach below is done by hand and needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_upload_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDocumentsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the code after the block can name
      // exactly the view that was not found.
      id = R.id.iv_attached_image;
      ImageView attachedImage = ViewBindings.findChildViewById(rootView, id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      ImageView cloudImage = ViewBindings.findChildViewById(rootView, id);
      if (cloudImage == null) {
        break missingId;
      }

      id = R.id.iv_phone_scan;
      ImageView phoneScanImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneScanImage == null) {
        break missingId;
      }

      // ll_bank_proof must be a LinearLayout; the generic result of findChildViewById is cast on
      // assignment, so another view class here throws ClassCastException.
      id = R.id.ll_bank_proof;
      LinearLayout bankProofLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankProofLayout == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.tv_scan_click;
      TextView scanClickText = ViewBindings.findChildViewById(rootView, id);
      if (scanClickText == null) {
        break missingId;
      }

      id = R.id.tv_scan_description;
      TextView scanDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (scanDescriptionText == null) {
        break missingId;
      }

      // Only reached after all seven lookups return non-null; the root cast to ConstraintLayout is
      // checked last.
      return new FragmentUploadDocumentsBinding((ConstraintLayout) rootView, attachedImage,
          cloudImage, phoneScanImage, bankProofLayout, orText, scanClickText, scanDescriptionText);
    }
    // For example, with iv_cloud missing, the block exits after the second lookup and the message
    // carries a name of the form package:id/iv_cloud; the remaining five ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
