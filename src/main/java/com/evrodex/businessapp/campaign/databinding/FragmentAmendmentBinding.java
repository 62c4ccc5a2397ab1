/*
 * Binds the fragment_amendment layout, a RelativeLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, and exposes them through two typed fields. Both inflate overloads end in
 * bind, which finds the two children by id or throws a NullPointerException naming the missing
 * one.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrodex.businessapp.campaign.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAmendmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView amendmentList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentAmendmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView amendmentList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.amendmentList = amendmentList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmendmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmendmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned and attached separately, so parent must be non-null only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_amendment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmendmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The list is read from the id recyclerView and the refresh container from
      // swipeRefreshLayout; if both are absent, recyclerView is reported because it is checked
      // first.
      id = R.id.recyclerView;
      RecyclerView amendmentList = ViewBindings.findChildViewById(rootView, id);
      if (amendmentList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new FragmentAmendmentBinding((RelativeLayout) rootView, amendmentList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
