/*
 * Wraps the locality_mandatory_item layout as typed fields: a ConstraintLayout root, a separator
 * and a locality name text view. The inflate methods create the tree and pass it to bind, which
 * also accepts a view inflated elsewhere. bind returns a binding only when both children are
 * present.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocalityMandatoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so it is exposed twice under two names.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorList;

  @NonNull
  public final TextView tvLocalityName;

  private LocalityMandatoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull View separatorList,
      @NonNull TextView tvLocalityName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.separatorList = separatorList;
    this.tvLocalityName = tvLocalityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalityMandatoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalityMandatoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when asked, attachment is done below so that bind receives the
    // item root, not the parent.
    View root = inflater.inflate(R.layout.locality_mandatory_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalityMandatoryItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root serves as rootLayout, so it needs no lookup and can never be the missing view.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separator_list;
      View separatorList = ViewBindings.findChildViewById(rootView, id);
      if (separatorList == null) {
        break missingId;
      }

      id = R.id.tv_locality_name;
      TextView tvLocalityName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityName == null) {
        break missingId;
      }

      return new LocalityMandatoryItemBinding((ConstraintLayout) rootView, rootLayout, separatorList,
          tvLocalityName);
    }
    // Example: if separator_list exists but tv_locality_name does not, the second check breaks out
    // and the message names tv_locality_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
