/*
 * Binds a layout rooted in a ConstraintLayout to typed references to a LinearLayout and a
 * RecyclerView found beneath it. Both inflate overloads delegate to bind. bind looks up the two
 * IDs in a fixed order and either returns a fully populated instance or throws, so no field is
 * ever left null.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ActivityVersionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVersionHistory;

  @NonNull
  public final RecyclerView rvVersionHistory;

  private ActivityVersionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVersionHistory, @NonNull RecyclerView rvVersionHistory) {
    this.rootView = rootView;
    this.llVersionHistory = llVersionHistory;
    this.rvVersionHistory = rvVersionHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. attachToParent is honored by the explicit addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_version_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionHistoryBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides the error. If both views are absent, id still holds llVersionHistory
      // when the block is left, so the exception names that one.
      id = R.id.llVersionHistory;
      LinearLayout llVersionHistory = ViewBindings.findChildViewById(rootView, id);
      if (llVersionHistory == null) {
        break missingId;
      }

      id = R.id.rvVersionHistory;
      RecyclerView rvVersionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvVersionHistory == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new ActivityVersionHistoryBinding((ConstraintLayout) rootView, llVersionHistory,
          rvVersionHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
