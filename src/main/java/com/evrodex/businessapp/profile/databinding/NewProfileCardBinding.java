/*
 * Wraps the new_profile_card layout, whose root is itself an ExpandableLayout with no children
 * bound by ID. Both inflate methods pass the inflated root to bind, which checks it for null and
 * casts it.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;
import com.evrodex.businessapp.profile.widgets.ExpandableLayout;

import androidx.viewbinding.ViewBinding;

public final class NewProfileCardBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout rootView;

  private NewProfileCardBinding(@NonNull ExpandableLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the ExpandableLayout root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.new_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProfileCardBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, and casting null succeeds.
    // Without this check, a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ExpandableLayout.
    return new NewProfileCardBinding((ExpandableLayout) rootView);
  }
}
