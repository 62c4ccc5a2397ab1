/*
 * Binds the rewards history layout: a ConstraintLayout root with a progress bar, a RecyclerView
 * and a text view. inflate creates the tree and passes its root to bind. bind checks the three ids
 * in order and builds the instance only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentRewardsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar rewardsProgress;

  @NonNull
  public final RecyclerView rvRewardsHistory;

  @NonNull
  public final TextView tvInProgress;

  private FragmentRewardsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar rewardsProgress, @NonNull RecyclerView rvRewardsHistory,
      @NonNull TextView tvInProgress) {
    this.rootView = rootView;
    this.rewardsProgress = rewardsProgress;
    this.rvRewardsHistory = rvRewardsHistory;
    this.tvInProgress = tvInProgress;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static FragmentRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters. Attaching is done here by hand, so the
   * inflated root, not parent, is what reaches bind.
   */
  @NonNull
  public static FragmentRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rewardsProgress, then rvRewardsHistory, then tv_in_progress. This order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.rewardsProgress;
      ProgressBar rewardsProgress = ViewBindings.findChildViewById(rootView, id);
      if (rewardsProgress == null) {
        break missingId;
      }

      id = R.id.rvRewardsHistory;
      RecyclerView rvRewardsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardsHistory == null) {
        break missingId;
      }

      id = R.id.tv_in_progress;
      TextView tvInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgress == null) {
        break missingId;
      }

      return new FragmentRewardsHistoryBinding((ConstraintLayout) rootView, rewardsProgress,
          rvRewardsHistory, tvInProgress);
    }
    // Example: if both rvRewardsHistory and tv_in_progress are absent, the block breaks at the
    // second lookup. id then holds R.id.rvRewardsHistory, and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
