/*
 * Wraps the walk_through_adapter layout and exposes a label, a sub-label and an image found under
 * its FrameLayout root. Both inflate overloads funnel into bind. bind looks up each child by ID in
 * a fixed order and builds the binding only when all three are found. Otherwise it throws with the
 * resource name of the first one missing.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalkThroughAdapterBinding implements ViewBinding {
  /**
   * Unlike the three child views, the root has no public field and is reached only through
   * getRoot.
   */
  private final FrameLayout rootView;

  public final TextView textLabel;

  public final TextView textSubLabel;

  public final ImageView walkThroughImage;

  private WalkThroughAdapterBinding(FrameLayout rootView, TextView textLabel, TextView textSubLabel,
      ImageView walkThroughImage) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textSubLabel = textSubLabel;
    this.walkThroughImage = walkThroughImage;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WalkThroughAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WalkThroughAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only provides layout parameters, then attaches by hand if
    // asked. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(
      com.evrodex.businessapp.R.layout.walk_through_adapter
, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalkThroughAdapterBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // With text_label present but text_sub_label and walk_through_image both missing, id is left
    // at text_sub_label, and only that name is reported.
    missingId: {
      id = com.evrodex.businessapp.R.id.text_label;
      TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.R.id.text_sub_label;
      TextView textSubLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubLabel == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.R.id.walk_through_image;
      ImageView walkThroughImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (walkThroughImage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found, so a root of the wrong type is
      // reported after the missing-view checks.
      return new WalkThroughAdapterBinding((FrameLayout) rootView, textLabel, textSubLabel,
          walkThroughImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
