/*
 * Binds the item_suggested_category layout: a ConstraintLayout root with a separator view and a
 * category-name TextView. inflateWithParent inflates the root and optionally attaches it, and bind
 * checks the two children. The resulting instance also exposes the root a second time as
 * contentLayout.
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

public final class ItemSuggestedCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to rootView itself. bind takes it from the root, so it never triggers the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as View, so the lookup result is used without a cast.
   */
  @NonNull
  public final View separatorList;

  @NonNull
  public final TextView suggestedCategoryName;

  private ItemSuggestedCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View separatorList,
      @NonNull TextView suggestedCategoryName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.separatorList = separatorList;
    this.suggestedCategoryName = suggestedCategoryName;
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
  public static ItemSuggestedCategoryBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_suggested_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is assigned, so a ClassCastException from a wrong root type comes
      // before any missing-view check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.separator_list;
      View separatorList = ViewBindings.findChildViewById(rootView, id);
      if (separatorList == null) {
        break missingId;
      }

      id = R.id.suggestedCategoryName;
      TextView suggestedCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedCategoryName == null) {
        break missingId;
      }

      return new ItemSuggestedCategoryBinding((ConstraintLayout) rootView, contentLayout,
          separatorList, suggestedCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSuggestedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
