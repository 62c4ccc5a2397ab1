/*
 * Binds an inflated layout whose root is a RelativeLayout holding a RecyclerView and a TextView.
 * inflate creates the tree and passes the root to bind. bind looks up the RecyclerView first and
 * then the TextView, so when both are absent the exception names rvCatList. Callers use rvCatList
 * and tvNoData directly, and getRoot to place the tree in a hierarchy.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

/**
 * <p>The <code>ViewBinding</code> for <code>layout_category.xml</code>.</p>
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public final class LayoutCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCatList;

  @NonNull
  public final TextView tvNoData;

  private LayoutCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCatList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvCatList = rvCatList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the new root rather than parent; bind must receive
    // that root.
    View root = inflater.inflate(R.layout.layout_category, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rvCatList;
      RecyclerView rvCatList = ViewBindings.findChildViewById(rootView, id);
      if (rvCatList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Both children were found by this point; the cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutCategoryBinding((RelativeLayout) rootView, rvCatList, tvNoData);
    }
    // id is whichever ID was assigned last before the break, for example R.id.tvNoData when the
    // RecyclerView exists but the TextView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
