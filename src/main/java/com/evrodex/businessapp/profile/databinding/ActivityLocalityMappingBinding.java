/*
 * Gives typed access to the eleven views of the activity_locality_mapping layout: an app bar,
 * toolbar, tab layout, ViewPager, a search row, an update button, a selected-localities text and
 * several bottom containers, all under a CoordinatorLayout root. inflate creates the tree and
 * passes its root to bind. bind resolves the ids one by one, in the order the fields are declared,
 * and builds the binding only when all are found. A missing id ends the search and is named in the
 * thrown NullPointerException.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocalityMappingBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout. getRoot returns that type, and bind casts the inflated root
   * to it, throwing ClassCastException for any other root class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout searchViewLayout;

  @NonNull
  public final ViewPager pagerContainer;

  @NonNull
  public final TabLayout profileTab;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final TextView selectedLocalitiesText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView searchLocalityText;

  @NonNull
  public final View bottomView;

  /**
   * Private; bind supplies every argument after checking each one for null.
   */
  private ActivityLocalityMappingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button updateButton,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout searchViewLayout,
      @NonNull ViewPager pagerContainer, @NonNull TabLayout profileTab,
      @NonNull RelativeLayout bottomRelativeLayout, @NonNull TextView selectedLocalitiesText,
      @NonNull Toolbar toolbar, @NonNull TextView searchLocalityText, @NonNull View bottomView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.updateButton = updateButton;
    this.bottomLayout = bottomLayout;
    this.searchViewLayout = searchViewLayout;
    this.pagerContainer = pagerContainer;
    this.profileTab = profileTab;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.selectedLocalitiesText = selectedLocalitiesText;
    this.toolbar = toolbar;
    this.searchLocalityText = searchLocalityText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalityMappingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalityMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return the parent instead of the layout root.
    // Attachment is therefore left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_locality_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalityMappingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Each id is assigned before its search, so on break the shared id variable names the
      // failure. With both btnUpdate and toolbar absent, btnUpdate is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // updateButton is filled from btnUpdate and bottomRelativeLayout from rlBottom. Field names
      // and ids differ in this layout, so search by id when changing the XML.
      id = R.id.btnUpdate;
      Button updateButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.llSearchView;
      LinearLayout searchViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.pagerContainer;
      ViewPager pagerContainer = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.profile_tab;
      // TabLayout comes from the Material components library, and the view with this id must be
      // that class or a subclass of it.
      TabLayout profileTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileTab == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout bottomRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.selectedLocalities;
      TextView selectedLocalitiesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedLocalitiesText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AppCompat Toolbar, so a framework android.widget.Toolbar under this id fails
      // the cast.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSearchLocality;
      TextView searchLocalityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchLocalityText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Kept as a plain View, so no cast is done.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      return new ActivityLocalityMappingBinding((CoordinatorLayout) rootView, appBar, updateButton,
          bottomLayout, searchViewLayout, pagerContainer, profileTab, bottomRelativeLayout,
          selectedLocalitiesText, toolbar, searchLocalityText, bottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
