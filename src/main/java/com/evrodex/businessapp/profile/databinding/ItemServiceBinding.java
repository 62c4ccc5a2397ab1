/*
 * Wraps the item_service layout. inflateWithParent inflates it, optionally attaches it, and passes
 * the root to bind. bind looks up five required child views by id and stores them in final fields
 * along with the ConstraintLayout root. inflate is the shortcut with no parent. Instances are
 * built only through bind, so every field is set once an instance exists.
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
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView indicatorIv;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView paidTag;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Private so that only bind, after checking every child view, can build an instance.
   */
  private ItemServiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryName,
      @NonNull ImageView indicatorIv, @NonNull Guideline leftMargin, @NonNull TextView paidTag,
      @NonNull Guideline rightMargin) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.indicatorIv = indicatorIv;
    this.leftMargin = leftMargin;
    this.paidTag = paidTag;
    this.rightMargin = rightMargin;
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
  public static ItemServiceBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // and still returns the root, not parent. The separate addView attaches it only when asked, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. Checks run in a fixed order, and the first missing view is the one reported.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.indicatorIv;
      ImageView indicatorIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.paidTag;
      TextView paidTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paidTag == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemServiceBinding((ConstraintLayout) rootView, categoryName, indicatorIv,
          leftMargin, paidTag, rightMargin);
    }
    // getResourceName turns the numeric id into a name of the form package:id/paidTag. A layout
    // lacking paidTag therefore fails with Missing required view with ID: package:id/paidTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
