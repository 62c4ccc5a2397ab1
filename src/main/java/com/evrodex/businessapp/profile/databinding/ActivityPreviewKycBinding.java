/*
 * Binds the KYC preview layout's scroll view and three FrameLayout slots to final fields. inflate
 * and inflateAndAttach inflate the layout and pass its root to bind. bind looks up the four views
 * in order and throws naming the first missing id; otherwise it wraps them together with the
 * RelativeLayout root.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreviewKycBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the found view to FrameLayout, so the layout element with this id must be a
   * FrameLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llBankProof;

  @NonNull
  public final FrameLayout llBusinessProof;

  @NonNull
  public final FrameLayout llIdProof;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private ActivityPreviewKycBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout llBankProof, @NonNull FrameLayout llBusinessProof,
      @NonNull FrameLayout llIdProof, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.llBankProof = llBankProof;
    this.llBusinessProof = llBusinessProof;
    this.llIdProof = llIdProof;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ActivityPreviewKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivityPreviewKycBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the root's layout params; attachment, if requested, happens on the
    // next lines, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_preview_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityPreviewKycBinding.bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivityPreviewKycBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked before the scroll view, so a layout missing both this frame and nested_scroll_view
      // reports ll_bank_proof.
      id = R.id.ll_bank_proof;
      FrameLayout llBankProof = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBankProof == null) {
        break missingId;
      }

      id = R.id.ll_business_proof;
      FrameLayout llBusinessProof = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBusinessProof == null) {
        break missingId;
      }

      id = R.id.ll_id_proof;
      FrameLayout llIdProof = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIdProof == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws if the layout root is not
      // a RelativeLayout.
      return new ActivityPreviewKycBinding((RelativeLayout) rootView, llBankProof, llBusinessProof,
          llIdProof, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
