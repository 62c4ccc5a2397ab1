/*
 * Holds the activity_new_service layout, which is rooted in a LinearLayout and whose only bound
 * child is an included layout exposed as a nested ContentNeedsServiceBinding. bind finds that
 * child by id and hands it to ContentNeedsServiceBinding.bind; if the child is absent, a
 * NullPointerException names the id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ActivityNewServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the included layout, but bind finds its root under id
   * include_content_needs_service.
   */
  @NonNull
  public final ContentNeedsServiceBinding contentNeedsService;

  private ActivityNewServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ContentNeedsServiceBinding contentNeedsService) {
    this.rootView = rootView;
    this.contentNeedsService = contentNeedsService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_content_needs_service;
      // Taken as a plain View; the nested binding does the typed lookups inside it.
      View contentNeedsService = ViewBindings.findChildViewById(rootView, id);
      if (contentNeedsService == null) {
        break missingId;
      }
      ContentNeedsServiceBinding binding_contentNeedsService = ContentNeedsServiceBinding.bind(contentNeedsService);

      // The root must be a LinearLayout, or this cast throws a ClassCastException, which can
      // happen only after the nested bind has returned.
      return new ActivityNewServiceBinding((LinearLayout) rootView, binding_contentNeedsService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
