/*
 * Wraps the brand-mapping layout, a LinearLayout root holding one required FrameLayout container.
 * The inflate overloads build the tree and delegate to bind, which looks up that single child and
 * returns the holder, or throws a NullPointerException naming fl_brand_mapping when it is absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBrandMappingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding requires, looked up under fl_brand_mapping.
   */
  @NonNull
  public final FrameLayout flBrandMapping;

  private ActivityBrandMappingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBrandMapping) {
    this.rootView = rootView;
    this.flBrandMapping = flBrandMapping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandMappingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only be fl_brand_mapping when the break fires, so a failure
      // always names that id.
      id = R.id.fl_brand_mapping;
      FrameLayout flBrandMapping = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBrandMapping == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a non-LinearLayout root shows up as
      // ClassCastException only when the child exists.
      return new ActivityBrandMappingBinding((LinearLayout) rootView, flBrandMapping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
