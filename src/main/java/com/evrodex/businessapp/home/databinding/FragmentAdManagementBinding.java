/*
 * Wraps the fragment_ad_management layout, a LinearLayout root with three LinearLayout children
 * bound as llManageAds, llManageService and llPostAds. inflate builds the view tree and hands its
 * root to bind. bind resolves the three IDs in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentAdManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llManageAds;

  @NonNull
  public final LinearLayout llManageService;

  @NonNull
  public final LinearLayout llPostAds;

  private FragmentAdManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llManageAds, @NonNull LinearLayout llManageService,
      @NonNull LinearLayout llPostAds) {
    this.rootView = rootView;
    this.llManageAds = llManageAds;
    this.llManageService = llManageService;
    this.llPostAds = llPostAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the caller choose when to attach. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ad_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdManagementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // If llManageService is missing, id still equals R.id.llManageService when control leaves the
    // block. The message then names that ID, and llPostAds is never looked up.
    missingId: {
      id = R.id.llManageAds;
      LinearLayout llManageAds = ViewBindings.findChildViewById(rootView, id);
      if (llManageAds == null) {
        break missingId;
      }

      id = R.id.llManageService;
      LinearLayout llManageService = ViewBindings.findChildViewById(rootView, id);
      if (llManageService == null) {
        break missingId;
      }

      id = R.id.llPostAds;
      LinearLayout llPostAds = ViewBindings.findChildViewById(rootView, id);
      if (llPostAds == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAdManagementBinding((LinearLayout) rootView, llManageAds, llManageService,
          llPostAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
