/*
 * Binds the fragment_advance_payments layout: a ConstraintLayout root with a progress bar, an
 * in-progress text, a RecyclerView of advance payments and a layout shown when there are none.
 * inflate turns the resource into a view tree and passes its root to bind. bind resolves the four
 * children and builds the wrapper, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.campaign.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdvancePaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar advanceProgress;

  @NonNull
  public final RecyclerView advanceList;

  @NonNull
  public final LinearLayout noAdvanceLayout;

  @NonNull
  public final TextView inProgressText;

  /**
   * Constructor order is progress bar, empty layout, list, text, matching bind rather than the
   * field order; the parameters all have distinct types, so a mismatch fails to compile.
   */
  private FragmentAdvancePaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar advanceProgress, @NonNull LinearLayout noAdvanceLayout,
      @NonNull RecyclerView advanceList, @NonNull TextView inProgressText) {
    this.rootView = rootView;
    this.advanceProgress = advanceProgress;
    this.noAdvanceLayout = noAdvanceLayout;
    this.advanceList = advanceList;
    this.inProgressText = inProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the fragment's root and not parent; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_advance_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancePaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.advanceProgress;
      ProgressBar advanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (advanceProgress == null) {
        break missingId;
      }

      // The ids mix naming styles: advanceProgress and rvAdvancePayments are camel case, while
      // ll_no_advance and tv_in_progress use underscores; the fields map to them as
      // noAdvanceLayout, advanceList and inProgressText.
      id = R.id.ll_no_advance;
      LinearLayout noAdvanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAdvanceLayout == null) {
        break missingId;
      }

      id = R.id.rvAdvancePayments;
      RecyclerView advanceList = ViewBindings.findChildViewById(rootView, id);
      if (advanceList == null) {
        break missingId;
      }

      id = R.id.tv_in_progress;
      TextView inProgressText = ViewBindings.findChildViewById(rootView, id);
      if (inProgressText == null) {
        break missingId;
      }

      return new FragmentAdvancePaymentsBinding((ConstraintLayout) rootView, advanceProgress,
          noAdvanceLayout, advanceList, inProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
