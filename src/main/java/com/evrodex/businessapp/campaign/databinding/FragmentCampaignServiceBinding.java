/*
 * Binds the campaign service layout under a SwipeRefreshLayout root. Two of its children are
 * included layouts, which are exposed as their own binding objects rather than as raw views. bind
 * checks the required ids in a fixed order. When it finds each included container, it builds that
 * child binding at once from the found view, so the nested binding exists before later ids are
 * checked. The first missing id ends the lookup and is reported by full resource name in a
 * NullPointerException.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.businessapp.campaign.R;

public final class FragmentCampaignServiceBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final FloatingActionButton addService;

  /**
   * A binding object, not a view: its own fields hold the children of the included layout found
   * under R.id.citySpinnerContainer.
   */
  public final LayoutCityDropdownBinding citySpinner;

  public final ExpandableListView expandableList;

  /**
   * A binding built over the view found under R.id.include.
   */
  public final LayoutCampaignServiceListHeaderBinding includeHeader;

  public final Group layoutGroup;

  public final Guideline leftMargin;

  public final Guideline rightMargin;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  public final SwipeRefreshLayout refreshLayout;

  private FragmentCampaignServiceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton addService, @NonNull LayoutCityDropdownBinding citySpinner,
      @NonNull ExpandableListView expandableList,
      @NonNull LayoutCampaignServiceListHeaderBinding includeHeader, @NonNull Group layoutGroup,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addService = addService;
    this.citySpinner = citySpinner;
    this.expandableList = expandableList;
    this.includeHeader = includeHeader;
    this.layoutGroup = layoutGroup;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_campaign_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id set to the id just tried, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.addService;
      FloatingActionButton addService = ViewBindings.findChildViewById(rootView, id);
      if (addService == null) {
        break missingId;
      }

      // The lookup uses the container id, not the field name, so renaming the include in the
      // layout must keep this id.
      id = R.id.citySpinnerContainer;
      View citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }
      // The child binding's bind runs with this container as its root, so its own lookups search
      // only inside that view.
      LayoutCityDropdownBinding binding_citySpinner = LayoutCityDropdownBinding.bind(citySpinner);

      id = R.id.expandableList;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      // The id is the generic name include. It must stay exactly that in the layout, or the header
      // lookup fails here.
      id = R.id.include;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      LayoutCampaignServiceListHeaderBinding binding_includeHeader = LayoutCampaignServiceListHeaderBinding.bind(includeHeader);

      id = R.id.layoutGroup;
      Group layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.left_margin_campaign_service;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin_campaign_service;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // The root is used both as getRoot and as refreshLayout. A root of another class throws
      // ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentCampaignServiceBinding((SwipeRefreshLayout) rootView, addService,
          binding_citySpinner, expandableList, binding_includeHeader, layoutGroup, leftMargin,
          rightMargin, refreshLayout);
    }
    // Only reached after a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
