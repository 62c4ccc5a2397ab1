/*
 * Binds the verification_documents layout: a ConstraintLayout holding an upload button, a
 * CustomBizProofGalleryView, a TextView with id empty_view, a document name TextView and two
 * Guidelines. bind resolves these six children in order, stops at the first one absent and throws
 * NullPointerException with that id's resource name. Only when all six exist is the root cast and
 * the binding built. The references stay fixed for the binding's life, so callers change these
 * views through the binding instead of looking them up again.
 */
package com.evrodex.businessapp.profile.databinding;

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

import com.evrodex.businessapp.profile.R;
import com.evrodex.businessapp.profile.widgets.CustomBizProofGalleryView;

public final class VerificationDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpload;

  /**
   * Typed as the profile module's gallery widget, so a different class at id customView throws
   * ClassCastException in bind instead of counting as missing.
   */
  @NonNull
  public final CustomBizProofGalleryView customView;

  @NonNull
  public final TextView emptyView;

  /**
   * The Guidelines are required like the other views, so dropping one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvDocName;

  private VerificationDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpload, @NonNull CustomBizProofGalleryView customView,
      @NonNull TextView emptyView, @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull TextView tvDocName) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.customView = customView;
    this.emptyView = emptyView;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the ConstraintLayout for bind, and a non-null parent still supplies
    // layout params. Attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.verification_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationDocumentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.customView;
      CustomBizProofGalleryView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // SocialInfoItemBinding looks up left_margin and right_margin as well. Each lookup searches
      // only under the given root, so it finds this layout's guideline.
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

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      return new VerificationDocumentsBinding((ConstraintLayout) rootView, btnUpload, customView,
          emptyView, leftMargin, rightMargin, tvDocName);
    }
    // id holds the lookup that failed, and getResourceName turns it into package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
