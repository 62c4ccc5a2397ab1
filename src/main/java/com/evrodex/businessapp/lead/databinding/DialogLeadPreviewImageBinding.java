/*
 * Gives typed access to the views of the dialog_lead_preview_image layout: two ImageViews and four
 * guidelines under a LinearLayout root. Each inflate overload inflates the layout without
 * attaching it and passes the result to bind. bind is the only caller of the private constructor,
 * so no binding is returned until all six children have been found. A missing child fails with an
 * exception naming its ID, and getRoot hands back the root view.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class DialogLeadPreviewImageBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; its LinearLayout type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView imageDetails;

  @NonNull
  public final ImageView ivCloseImage;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Called only from bind after every lookup has returned non-null, so each public field is
   * non-null and, being final, never changes for the life of the binding.
   */
  private DialogLeadPreviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageView imageDetails,
      @NonNull ImageView ivCloseImage, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.imageDetails = imageDetails;
    this.ivCloseImage = ivCloseImage;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeadPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no LayoutParams built
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeadPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes become LayoutParams for
    // that container; attaching is done by hand on the next lines, so the view returned is always
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_lead_preview_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeadPreviewImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the ID just tried. For example, if only top_guideline is absent,
    // the five earlier lookups pass and the error names top_guideline.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.image_details;
      ImageView imageDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageDetails == null) {
        break missingId;
      }

      id = R.id.iv_close_image;
      ImageView ivCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImage == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogLeadPreviewImageBinding((LinearLayout) rootView, bottomGuideline,
          imageDetails, ivCloseImage, leftGuideline, rightGuideline, topGuideline);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
