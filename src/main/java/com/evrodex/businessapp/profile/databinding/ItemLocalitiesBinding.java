/*
 * Binds the item_localities layout, a ConstraintLayout root holding a separator view and a
 * locality name TextView. inflate builds the view tree and passes it to bind, which looks up the
 * two children by id. bind reuses the root for both rootLayout and container.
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

public final class ItemLocalitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Always the same object as rootLayout, since the private constructor is only called from bind,
   * which casts rootView for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View separatorList;

  @NonNull
  public final TextView tvLocalityName;

  private ItemLocalitiesBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull View separatorList,
      @NonNull TextView tvLocalityName) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.separatorList = separatorList;
    this.tvLocalityName = tvLocalityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLocalitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root, not the parent. Attaching is left to the
    // addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_localities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalitiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The root needs no lookup, so id is not assigned for it and it can never be the view
      // reported missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.separator_list;
      View separatorList = ViewBindings.findChildViewById(rootView, id);
      if (separatorList == null) {
        break missingId;
      }

      id = R.id.tvLocalityName;
      TextView tvLocalityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityName == null) {
        break missingId;
      }

      return new ItemLocalitiesBinding((ConstraintLayout) rootView, container, separatorList,
          tvLocalityName);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvLocalityName yields a
    // message ending in id/tvLocalityName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
