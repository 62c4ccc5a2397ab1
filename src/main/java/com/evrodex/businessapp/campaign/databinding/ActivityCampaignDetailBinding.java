/*
 * Binds the campaign-detail layout to typed fields. That layout has a ConstraintLayout root
 * holding an empty-state TextView and a ViewPager. inflate and inflateInto build the tree and
 * delegate to bind. bind finds each child by id in a fixed order and throws on the first one that
 * is missing, naming it by resource name.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.evrodex.businessapp.campaign.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ViewPager pager;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ActivityCampaignDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView emptyText, @NonNull ViewPager pager) {
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.pager = pager;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignDetailBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent supplying layout params, then attaches manually so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_campaign_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the error path after the block reads it to name the
    // absent view.
    int id;
    missingId: {
      // Lookups run emptyView then viewPager. If both are absent, only emptyView is reported,
      // because the first break leaves the block.
      id = R.id.emptyView;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another class therefore
      // fails with ClassCastException, not with the missing-id error.
      return new ActivityCampaignDetailBinding((ConstraintLayout) rootView, emptyText, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
