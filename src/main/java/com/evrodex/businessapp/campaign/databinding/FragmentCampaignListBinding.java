/*
 * Binds the campaign list layout, whose root is a SwipeRefreshLayout containing one required
 * RecyclerView. Inflation takes the same route as the sibling bindings: inflate without attaching,
 * add to the parent when asked, then bind.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class FragmentCampaignListBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  public final SwipeRefreshLayout refreshLayout;

  private FragmentCampaignListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_campaign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignListBinding bind(@NonNull View rootView) {
    // Only one child is required, so a missing id throws at once, with no labeled block.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as the refresh layout. A root of any other class throws ClassCastException
    // here.
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

    return new FragmentCampaignListBinding((SwipeRefreshLayout) rootView, recyclerView,
        refreshLayout);
  }
}
