/*
 * Gives typed, non-null access to the views of the fragment_evrodex_balance layout: a filter
 * ChipGroup with three chips, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every required child by id and calls
 * the private constructor only after all six are found, so every instance holds a complete set of
 * views.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evrodex.businessapp.campaign.R;

/**
 * Binds fragment_evrodex_balance, rooted in a LinearLayout. The cg_filter and swipeRefreshLayout
 * ids are shared with other layouts, but lookups stay within this root.
 */
public final class FragmentEvrodexBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroupFilter;

  @NonNull
  public final Chip chipAdded;

  @NonNull
  public final Chip chipDate;

  @NonNull
  public final Chip chipDeducted;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentEvrodexBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroupFilter, @NonNull Chip chipAdded, @NonNull Chip chipDate,
      @NonNull Chip chipDeducted, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.chipGroupFilter = chipGroupFilter;
    this.chipAdded = chipAdded;
    this.chipDate = chipDate;
    this.chipDeducted = chipDeducted;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvrodexBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvrodexBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, while parent still supplies layout params; adding it afterwards lets bind work
    // on the right view.
    View root = inflater.inflate(R.layout.fragment_evrodex_balance, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvrodexBalanceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break id still names the missing
      // view; for example, if cp_date is absent, cg_filter and cp_added are found first and the
      // message names cp_date.
      id = R.id.cg_filter;
      ChipGroup chipGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilter == null) {
        break missingId;
      }

      id = R.id.cp_added;
      Chip chipAdded = ViewBindings.findChildViewById(rootView, id);
      if (chipAdded == null) {
        break missingId;
      }

      id = R.id.cp_date;
      Chip chipDate = ViewBindings.findChildViewById(rootView, id);
      if (chipDate == null) {
        break missingId;
      }

      id = R.id.cp_deducted;
      Chip chipDeducted = ViewBindings.findChildViewById(rootView, id);
      if (chipDeducted == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException, even when every child was found.
      return new FragmentEvrodexBalanceBinding((LinearLayout) rootView, chipGroupFilter, chipAdded,
          chipDate, chipDeducted, recyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the int id into package:type/entry form, so the message ends in
    // id/cp_date rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
