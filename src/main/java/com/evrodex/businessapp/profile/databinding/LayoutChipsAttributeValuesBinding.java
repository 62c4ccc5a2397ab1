/*
 * Binds a layout whose root is a ConstraintLayout, with no child views looked up by ID, so the
 * binding carries only the root. The inflate overloads create the tree and delegate to bind, which
 * checks for null and casts. getRoot hands back the ConstraintLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;

/**
 * <p>The <code>ViewBinding</code> for <code>layout_chips_attribute_values.xml</code>.</p>
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public final class LayoutChipsAttributeValuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutChipsAttributeValuesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipsAttributeValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipsAttributeValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false because attaching here would return parent instead of the new root; the addView
    // below attaches when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_chips_attribute_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipsAttributeValuesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutChipsAttributeValuesBinding((ConstraintLayout) rootView);
  }
}
