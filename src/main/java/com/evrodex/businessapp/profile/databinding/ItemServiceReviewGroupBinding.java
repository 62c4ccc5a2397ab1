/*
 * Wraps the item_service_review_group layout: a ConstraintLayout root holding a separator and a
 * subcategory TextView. inflateWithParent inflates the root and optionally attaches it. bind then
 * checks both children and builds the instance through the private constructor.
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

public final class ItemServiceReviewGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so the lookup needs no cast and accepts any view type under that id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvSubcategoryName;

  private ItemServiceReviewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull TextView tvSubcategoryName) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvSubcategoryName = tvSubcategoryName;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceReviewGroupBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself rather than parent,
    // which is what bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_review_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceReviewGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The separator is checked first, so when both children are absent the message names
      // separator.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_subcategory_name;
      TextView tvSubcategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryName == null) {
        break missingId;
      }

      return new ItemServiceReviewGroupBinding((ConstraintLayout) rootView, separator,
          tvSubcategoryName);
    }
    // Reached only through a break, when id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemServiceReviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
