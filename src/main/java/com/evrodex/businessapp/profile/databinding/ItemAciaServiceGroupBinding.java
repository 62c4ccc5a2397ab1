/*
 * Binds item_acia_service_group. inflate creates the view tree and passes its root to bind. bind
 * resolves a plain View separator and a TextView by id and keeps them, with the ConstraintLayout
 * root, in final fields. A missing child makes bind throw a NullPointerException naming the first
 * id not found, so a binding that is returned has both fields non-null.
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

public final class ItemAciaServiceGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View separatorView;

  public final TextView subcategoryNameText;

  private ItemAciaServiceGroupBinding(ConstraintLayout rootView, View separatorView,
      TextView subcategoryNameText) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.subcategoryNameText = subcategoryNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAciaServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAciaServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root. parent only supplies
    // LayoutParams, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_acia_service_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAciaServiceGroupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.separator;
      // There is no cast: the separator is held only as a View, so a view of any type with this id
      // satisfies the lookup.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tv_subcategory_name;
      TextView subcategoryNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subcategoryNameText == null) {
        break missingId;
      }

      return new ItemAciaServiceGroupBinding((ConstraintLayout) rootView, separatorView,
          subcategoryNameText);
    }
    // If the separator is missing, the TextView is never checked, so the message names only the
    // separator id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
