/*
 * Wraps the business-info-attribute layout, whose FrameLayout root both is the root and is exposed
 * again as rootContainer, beside one required child container. Bind casts the root first, then
 * looks up fl_info_attribute_list. It returns a holder on success, or throws a
 * NullPointerException naming that id when the child is absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBusinessInfoAttributeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flInfoAttributeList;

  /**
   * Refers to the same object as rootView, because bind passes the root in twice under two fields.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private ActivityBusinessInfoAttributeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flInfoAttributeList, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.flInfoAttributeList = flInfoAttributeList;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessInfoAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessInfoAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_info_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessInfoAttributeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before the child id is checked.
      FrameLayout rootContainer = (FrameLayout) rootView;
      id = R.id.fl_info_attribute_list;
      FrameLayout flInfoAttributeList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flInfoAttributeList == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView parameter, and both arguments end up
      // as the same instance.
      return new ActivityBusinessInfoAttributeBinding((FrameLayout) rootView, flInfoAttributeList,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
