/*
 * Binds the questions layout, whose root is itself a ChipGroup and which has no child lookups.
 * inflate creates the tree from R.layout.layout_questions and passes it to bind, which casts the
 * root and stores it twice.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.evrodex.businessapp.profile.R;

public final class LayoutQuestionsBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  /**
   * This is the root view itself, cast in bind, so chipGroup and getRoot() return the same object.
   */
  @NonNull
  public final ChipGroup chipGroup;

  private LayoutQuestionsBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionsBinding bind(@NonNull View rootView) {
    // Nothing else in bind dereferences rootView, and casting null succeeds. Without this check, a
    // null root would produce a holder with null fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ChipGroup throws a ClassCastException here.
    ChipGroup chipGroup = (ChipGroup) rootView;

    return new LayoutQuestionsBinding((ChipGroup) rootView, chipGroup);
  }
}
