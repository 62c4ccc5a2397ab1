/*
 * Binds the address-editing header layout: a ConstraintLayout root with a search EditText, two
 * ImageViews, a search LinearLayout, a FragmentContainerView and an included permission layout.
 * inflate builds the tree, and bind resolves each child by id. The included layout is passed to
 * LayoutRuntimePermissionBinding.bind, so its children are held as a nested binding. Any absent
 * view stops binding with a NullPointerException naming its id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditAddressHeaderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds only the container view; the fragment shown inside it is not reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView mapView;

  /**
   * A nested binding for the included ll_permission layout, rather than a raw View.
   */
  @NonNull
  public final LayoutRuntimePermissionBinding permission;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * mapView is the last parameter although its field comes before permission. Assignment is by
   * name, so the order only matters to bind's call.
   */
  private EditAddressHeaderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchText, @NonNull ImageView icLocation, @NonNull ImageView ivSearch,
      @NonNull LayoutRuntimePermissionBinding permission, @NonNull LinearLayout searchLayout,
      @NonNull FragmentContainerView mapView) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.icLocation = icLocation;
    this.ivSearch = ivSearch;
    this.permission = permission;
    this.searchLayout = searchLayout;
    this.mapView = mapView;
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
  public static EditAddressHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAddressHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_address_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAddressHeaderNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search_text;
      EditText etSearchText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.icLocation;
      ImageView icLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      // Looked up as a plain View with no cast, because only the nested binding built from it is
      // stored. If the include's own children are missing, LayoutRuntimePermissionBinding.bind
      // decides what happens, not this method's missingId block.
      View llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }
      LayoutRuntimePermissionBinding permission = LayoutRuntimePermissionBinding.bind(llPermission);

      id = R.id.ll_search;
      LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      FragmentContainerView mapView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new EditAddressHeaderNewBinding((ConstraintLayout) rootView, etSearchText, icLocation,
          ivSearch, permission, searchLayout, mapView);
    }
    // The id named is the first missing one in the order et_search_text, icLocation, iv_search,
    // ll_permission, ll_search, map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
