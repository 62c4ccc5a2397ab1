/*
 * Binds the deduction history layout under a RelativeLayout root, holding a filter menu, its
 * label, a RecyclerView and a SwipeRefreshLayout. Unlike the campaign list binding, the
 * SwipeRefreshLayout here is a child found by id, not the root. bind checks the four ids in order
 * and throws a NullPointerException naming the first missing one.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class FragmentDeductionHistoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout filterMenu;

  public final RecyclerView recyclerView;

  /**
   * A child of the root found by id, so it is a different object from getRoot.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Looked up by R.id.txt_lead_filter. The field name does not follow the id.
   */
  public final TextView filterText;

  private FragmentDeductionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout filterMenu, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterMenu = filterMenu;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeductionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeductionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_deduction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeductionHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. For example, if only
    // txt_lead_filter is absent, the first three lookups succeed and the message names it.
    missingId: {
      id = R.id.filterMenu;
      LinearLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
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

      id = R.id.txt_lead_filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException
      // after all children were found.
      return new FragmentDeductionHistoryBinding((RelativeLayout) rootView, filterMenu, recyclerView,
          swipeRefreshLayout, filterText);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
