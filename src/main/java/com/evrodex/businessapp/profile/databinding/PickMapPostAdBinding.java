/*
 * Binds the pick_map_post_ad layout, whose root is a RelativeLayout holding a search row with text
 * and a location icon, a permission section, and a fragment container for a map. Both inflate
 * overloads end in bind, which finds the children by id in order. The permission section is not
 * stored as a View: bind finds it and wraps it in a nested LayoutRuntimePermissionBinding, so its
 * own children are reached through that object. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class PickMapPostAdBinding implements ViewBinding {
  /**
   * Returned by getRootLayout as a RelativeLayout and by getRoot as a View; both are the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView even though it carries the search text, so only TextView API is exposed.
   */
  @NonNull
  public final TextView etSearchText;

  @NonNull
  public final ImageView icLocation;

  /**
   * A nested binding built from the view with id ll_permission; only this wrapper is kept, not the
   * found View itself.
   */
  @NonNull
  public final LayoutRuntimePermissionBinding permission;

  @NonNull
  public final LinearLayout llSearchLocation;

  /**
   * Only the container is found here; no fragment is added to it by this binding.
   */
  @NonNull
  public final FragmentContainerView mapView;

  private PickMapPostAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView etSearchText,
      @NonNull ImageView icLocation, @NonNull LayoutRuntimePermissionBinding permission,
      @NonNull LinearLayout llSearchLocation, @NonNull FragmentContainerView mapView) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.icLocation = icLocation;
    this.permission = permission;
    this.llSearchLocation = llSearchLocation;
    this.mapView = mapView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickMapPostAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickMapPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root, not parent, is returned for bind.
    View root = inflater.inflate(R.layout.pick_map_post_ad, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickMapPostAdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks with id naming that view. Example: if ll_permission is missing, id
    // is R.id.ll_permission and llSearchLocation and map_view are never looked up.
    missingId: {
      id = R.id.et_search_text;
      TextView etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.icLocation;
      ImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      View ll_permission = ViewBindings.findChildViewById(rootView, id);
      if (ll_permission == null) {
        break missingId;
      }
      // Runs only after ll_permission was found; the nested bind receives that subtree as its
      // root.
      LayoutRuntimePermissionBinding permission = LayoutRuntimePermissionBinding.bind(ll_permission);

      id = R.id.llSearchLocation;
      LinearLayout llSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLocation == null) {
        break missingId;
      }

      id = R.id.map_view;
      FragmentContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or ClassCastException is thrown here.
      return new PickMapPostAdBinding((RelativeLayout) rootView, etSearchText, icLocation,
          permission, llSearchLocation, mapView);
    }
    // The failed id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
