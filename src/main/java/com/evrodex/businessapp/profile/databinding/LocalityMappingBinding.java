/*
 * Wraps the locality_mapping layout, a ConstraintLayout root around a single ViewPager, as a typed
 * binding. Inflating and binding an existing view both end in bind, which requires the pager to be
 * present.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocalityMappingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pagerContainer;

  private LocalityMappingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager pagerContainer) {
    this.rootView = rootView;
    this.pagerContainer = pagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalityMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalityMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the mapping layout itself. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.locality_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalityMappingBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if missing, it is reported by its ID.
    int id;
    // With only one lookup, reaching the error path always means pagerContainer was absent.
    missingId: {
      id = R.id.pagerContainer;
      ViewPager pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException.
      return new LocalityMappingBinding((ConstraintLayout) rootView, pagerContainer);
    }
    // The message carries the full resource name of pagerContainer, looked up through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
