/*
 * Binds the activity_rewards layout: a ConstraintLayout root with a TextView named noOffer and a
 * RecyclerView for rewards, both required. The inflate overloads create the views and defer to
 * bind. Bind finds no_offer first and rv_rewards second, and throws an exception naming the first
 * one that is absent.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Looked up by R.id.no_offer; a view with that id that is not a TextView makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView noOffer;

  @NonNull
  public final RecyclerView rvRewards;

  private ActivityRewardsBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView noOffer,
      @NonNull RecyclerView rvRewards) {
    this.rootLayout = rootLayout;
    this.noOffer = noOffer;
    this.rvRewards = rvRewards;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View to satisfy the ViewBinding
    // interface.
    return getRootLayout();
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_offer;
      TextView noOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noOffer == null) {
        break missingId;
      }

      id = R.id.rv_rewards;
      RecyclerView rvRewards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      return new ActivityRewardsBinding((ConstraintLayout) rootView, noOffer, rvRewards);
    }
    // Reached only through a break, while id still names the lookup that returned null, e.g.
    // R.id.rv_rewards if the recycler is absent but no_offer is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
