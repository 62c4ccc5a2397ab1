/*
 * Wraps the tab_lead_list layout, whose root is itself the only bound view, a TabLayout. bind only
 * checks and casts the root, so rootLayout and tabLayout refer to the same object.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.lead.R;

public final class TabLeadListBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  private TabLeadListBinding(@NonNull TabLayout rootLayout, @NonNull TabLayout tabLayout) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public TabLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_lead_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLeadListBinding bind(@NonNull View rootView) {
    // Casting null to TabLayout would not fail, so without this check a null root would silently
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TabLayout.
    TabLayout tabLayout = (TabLayout) rootView;

    return new TabLeadListBinding((TabLayout) rootView, tabLayout);
  }
}
