/*
 * Binds the new campaign service layout under a RelativeLayout root. The layout holds an
 * empty-data container, a NestedScrollView, a CardView and two RecyclerViews, all required. bind
 * checks the five ids in field order and throws a NullPointerException naming the first one
 * missing. Otherwise it returns an instance that only holds the references.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class FragmentCampaignServiceNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.ll_empty_data. The field name is a camel-case form of that id.
   */
  public final LinearLayout llEmptyData;

  /**
   * Looked up by R.id.nsv_service.
   */
  public final NestedScrollView nsvService;

  public final CardView recommendedService;

  public final RecyclerView rvRecommendedServiceList;

  public final RecyclerView rvServiceList;

  private FragmentCampaignServiceNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmptyData, @NonNull NestedScrollView nsvService,
      @NonNull CardView recommendedService, @NonNull RecyclerView rvRecommendedServiceList,
      @NonNull RecyclerView rvServiceList) {
    this.rootView = rootView;
    this.llEmptyData = llEmptyData;
    this.nsvService = nsvService;
    this.recommendedService = recommendedService;
    this.rvRecommendedServiceList = rvRecommendedServiceList;
    this.rvServiceList = rvServiceList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is passed to bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_campaign_service_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignServiceNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. For example, if
    // rvServiceList alone is missing, the four earlier lookups succeed and the error names
    // rvServiceList.
    missingId: {
      id = R.id.ll_empty_data;
      LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.nsv_service;
      NestedScrollView nsvService = ViewBindings.findChildViewById(rootView, id);
      if (nsvService == null) {
        break missingId;
      }

      id = R.id.recommendedService;
      CardView recommendedService = ViewBindings.findChildViewById(rootView, id);
      if (recommendedService == null) {
        break missingId;
      }

      id = R.id.rvRecommendedServiceList;
      RecyclerView rvRecommendedServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedServiceList == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root class throws
      // ClassCastException after every child has been found.
      return new FragmentCampaignServiceNewBinding((RelativeLayout) rootView, llEmptyData,
          nsvService, recommendedService, rvRecommendedServiceList, rvServiceList);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
