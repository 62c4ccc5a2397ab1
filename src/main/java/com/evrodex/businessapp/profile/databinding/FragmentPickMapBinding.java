/*
 * Binds the fragment_pick_map layout: a RelativeLayout root with a search EditText, a
 * FragmentContainerView and a permission section wrapped in its own nested binding. bind finds the
 * three ids in order and builds LayoutRuntimePermissionBinding from the view under ll_permission.
 * It throws naming the first id that is absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPickMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final LayoutRuntimePermissionBinding permissionBinding;

  /**
   * Typed as FragmentContainerView, so the view under map_view must be of that class for the cast
   * in bind to pass.
   */
  @NonNull
  public final FragmentContainerView mapView;

  private FragmentPickMapBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText searchText,
      @NonNull LayoutRuntimePermissionBinding permissionBinding,
      @NonNull FragmentContainerView mapView) {
    this.rootLayout = rootLayout;
    this.searchText = searchText;
    this.permissionBinding = permissionBinding;
    this.mapView = mapView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static FragmentPickMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here. When attachToParent is true the addView below attaches, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pick_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickMapBinding bind(@NonNull View rootView) {
    int id;
    // A break sends control to the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.et_search_text;
      EditText searchText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      View llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }
      // Runs before map_view is looked up, so if the nested bind throws, map_view is never
      // checked.
      LayoutRuntimePermissionBinding permissionBinding = LayoutRuntimePermissionBinding.bind(llPermission);

      id = R.id.map_view;
      FragmentContainerView mapView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three ids were found.
      return new FragmentPickMapBinding((RelativeLayout) rootView, searchText, permissionBinding,
          mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
