/*
 * Inflates the thank-you page layout and wraps only its LinearLayout root, with no child
 * references. bind checks for null and then casts, so a null view throws NullPointerException with
 * the message "rootView" and a root of another type throws ClassCastException.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityThankYouPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private ActivityThankYouPageBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityThankYouPageBinding inflateWithParent(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
    // Inflated detached; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(com.evrodex.businessapp.profile.R.layout.activity_thank_you_page, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankYouPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityThankYouPageBinding((LinearLayout) rootView);
  }
}
