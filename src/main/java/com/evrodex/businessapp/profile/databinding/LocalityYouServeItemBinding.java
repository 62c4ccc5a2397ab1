/*
 * Wraps the locality_you_serve_item layout as typed fields. The layout is a ConstraintLayout root
 * with a delete icon, a separator and a locality name text view. The inflate methods and direct
 * calls to bind all go through bind, which checks the three children in order. The root is also
 * exposed as rootLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocalityYouServeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The delete icon is a required child; a layout without it cannot be bound.
   */
  @NonNull
  public final ImageView ivDeleteLocality;

  @NonNull
  public final View separatorList;

  @NonNull
  public final TextView tvLocalityName;

  private LocalityYouServeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivDeleteLocality,
      @NonNull View separatorList, @NonNull TextView tvLocalityName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivDeleteLocality = ivDeleteLocality;
    this.separatorList = separatorList;
    this.tvLocalityName = tvLocalityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalityYouServeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalityYouServeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; if attachToParent is true, the root is added below, and the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.locality_you_serve_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalityYouServeItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // rootLayout is just the root cast, so it needs no lookup and is never reported missing. A
      // root of another type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivDeleteLocality;
      ImageView ivDeleteLocality = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLocality == null) {
        break missingId;
      }

      id = R.id.separator_list;
      View separatorList = ViewBindings.findChildViewById(rootView, id);
      if (separatorList == null) {
        break missingId;
      }

      // Shares the tv_locality_name and separator_list IDs used by LocalityMandatoryItemBinding.
      // Each binding searches only its own root, so the IDs do not clash.
      id = R.id.tv_locality_name;
      TextView tvLocalityName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityName == null) {
        break missingId;
      }

      return new LocalityYouServeItemBinding((ConstraintLayout) rootView, rootLayout,
          ivDeleteLocality, separatorList, tvLocalityName);
    }
    // Example: a layout missing ivDeleteLocality fails at the first check, and the message names
    // ivDeleteLocality even if the other two views are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
