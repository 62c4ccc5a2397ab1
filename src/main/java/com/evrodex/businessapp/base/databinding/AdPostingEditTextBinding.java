/*
 * Wraps the ad_posting_edit_text layout in a holder of just its LinearLayout root. No child views
 * are bound, so bind only checks and casts the root.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;

public final class AdPostingEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdPostingEditTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPostingEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPostingEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs parent to be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ad_posting_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPostingEditTextBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id block, so a null root is rejected here
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException follows if the root is not a LinearLayout.
    return new AdPostingEditTextBinding((LinearLayout) rootView);
  }
}
