/*
 * Holds typed references to the views of the activity_need_list layout, which is rooted in a
 * ConstraintLayout and contains a floating action button, a RecyclerView and two Guidelines.
 * inflate inflates the layout, attaches it to a parent only when asked, and passes the root to
 * bind. bind finds each view by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.businessapp.profile.R;

public final class ActivityNeedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton editNeed;

  /**
   * A Guideline is a layout helper that other views are constrained to. It is still bound like any
   * other child, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline rightMargin;

  private ActivityNeedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton editNeed, @NonNull Guideline leftMargin,
      @NonNull RecyclerView recyclerView, @NonNull Guideline rightMargin) {
    this.rootView = rootView;
    this.editNeed = editNeed;
    this.leftMargin = leftMargin;
    this.recyclerView = recyclerView;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root, not the parent, is returned and given
    // to bind. Passing a non-null parent with attachToParent true is required before the addView
    // below.
    View root = inflater.inflate(R.layout.activity_need_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids mix camelCase (editNeed, recyclerView) and snake_case (left_margin, right_margin),
      // and each must match the layout exactly for its lookup to succeed.
      id = R.id.editNeed;
      FloatingActionButton editNeed = ViewBindings.findChildViewById(rootView, id);
      if (editNeed == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // four lookups have passed.
      return new ActivityNeedListBinding((ConstraintLayout) rootView, editNeed, leftMargin,
          recyclerView, rightMargin);
    }
    // Reached only through a break, with id still naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
