/*
 * Binds the toolbar_tab_profile layout, which is a single TabLayout with no looked-up children, so
 * the root and tabs name the same view.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.profile.R;

public final class ToolbarTabProfileBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabs;

  private ToolbarTabProfileBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTabProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTabProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the TabLayout itself. addView then attaches it on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_tab_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTabProfileBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException with the message rootView. With no
    // child lookups there is no missing-id path here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TabLayout throws ClassCastException.
    TabLayout tabs = (TabLayout) rootView;

    return new ToolbarTabProfileBinding((TabLayout) rootView, tabs);
  }
}
