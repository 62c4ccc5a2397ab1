/*
 * Binds the service_you_offer_footer layout, whose root is a LinearLayout, and exposes the root,
 * an inner values container and a title. bind casts the root, then looks up the two children in
 * order, returning the binding or throwing with the first missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ServiceYouOfferFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llValues;

  @NonNull
  public final TextView tvTitle;

  private ServiceYouOfferFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llValues,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.llValues = llValues;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceYouOfferFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceYouOfferFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root instead of parent, and parent, if any, only
    // provides layout params here. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.service_you_offer_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceYouOfferFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the footer container, so no search is needed. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout llFooter = (LinearLayout) rootView;

      id = R.id.llValues;
      LinearLayout llValues = ViewBindings.findChildViewById(rootView, id);
      if (llValues == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ServiceYouOfferFooterBinding((LinearLayout) rootView, llFooter, llValues,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
