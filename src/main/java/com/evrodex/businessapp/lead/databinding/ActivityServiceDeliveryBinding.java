package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * View binding for the "activity_service_delivery.xml" layout resource. Includes helpers for
 * {@link #inflate} and {@link #bind} for the root view of the associated layout.
 */
public final class ActivityServiceDeliveryBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view referenced by the "service_delivery_container" resource ID.
   */
  @NonNull
  public final FrameLayout serviceDeliveryContainer;

  /**
   * Only bind constructs this, after the container was found.
   */
  private ActivityServiceDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout serviceDeliveryContainer) {
    this.rootView = rootView;
    this.serviceDeliveryContainer = serviceDeliveryContainer;
  }

  /**
   * Returns the same object as getRoot, without the cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates and returns a new {@link ActivityServiceDeliveryBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param parent The parent view, or null.
   * @param attachToParent If true, the inflated layout will be attached to the parent view.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivityServiceDeliveryBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of the parent, which bind
    // casts to LinearLayout. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_service_delivery, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates and returns a new {@link ActivityServiceDeliveryBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivityServiceDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no layout params.
    return inflateInto(inflater, null, false);
  }

  /**
   * Bind an inflated view to a new {@link ActivityServiceDeliveryBinding}.
   * 
   * @param rootView The inflated view.
   * @return A new binding for the associated layout.
   * @throws NullPointerException if the view did not contain all required sub-views.
   */
  @NonNull
  public static ActivityServiceDeliveryBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if service_delivery_container is not a FrameLayout in the layout.
    FrameLayout serviceDeliveryContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.service_delivery_container);
    if (serviceDeliveryContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.service_delivery_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a LinearLayout, otherwise ClassCastException.
    return new ActivityServiceDeliveryBinding((LinearLayout) rootView, serviceDeliveryContainer);
  }
}
