/*
 * Binds item_category_search. inflate builds the tree, and bind resolves a ConstraintLayout Group,
 * two TextViews, two ImageViews, two Guidelines and two divider Views by id, keeping them with the
 * root in final fields. contentLayout is the root itself, not a child. Each lookup must succeed in
 * turn. The first id not found ends the labeled block, and its resource name goes into a
 * NullPointerException, so a returned binding has every field non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCategorySearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no content of its own; it references other views by id, and
   * setting its visibility applies to those views together.
   */
  public final Group categoryGroup;

  public final TextView browseAllText;

  public final TextView categoryNameText;

  public final ImageView chevronRightImage;

  /**
   * Resolved from chevRigt, which is a different id from chevRight behind chevronRightImage. Both
   * must exist in the layout or bind throws.
   */
  public final ImageView chevronImage;

  /**
   * Same object as rootView; bind assigns the cast root, not a looked-up child.
   */
  public final ConstraintLayout contentLayout;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  /**
   * Resolved from view4; it is held only as a View, so any view type with that id is accepted.
   */
  public final View topDividerView;

  /**
   * Resolved from view5, the last lookup bind performs.
   */
  public final View bottomDividerView;

  private ItemCategorySearchBinding(ConstraintLayout rootView, Group categoryGroup,
      TextView browseAllText, TextView categoryNameText, ImageView chevronRightImage,
      ImageView chevronImage, Guideline leftGuideline, Guideline rightGuideline,
      ConstraintLayout contentLayout, View topDividerView, View bottomDividerView) {
    this.rootView = rootView;
    this.categoryGroup = categoryGroup;
    this.browseAllText = browseAllText;
    this.categoryNameText = categoryNameText;
    this.chevronRightImage = chevronRightImage;
    this.chevronImage = chevronImage;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.contentLayout = contentLayout;
    this.topDividerView = topDividerView;
    this.bottomDividerView = bottomDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so the inflater returns the layout root; attachToParent true adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // For example, if browsAllGroup and view5 are both missing, id holds browsAllGroup's value at
    // the break, so only that name is reported.
    missingId: {
      id = R.id.browsAllGroup;
      Group categoryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (categoryGroup == null) {
        break missingId;
      }

      id = R.id.categoryBrowseAll;
      TextView browseAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (browseAllText == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      id = R.id.chevRight;
      ImageView chevronRightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronRightImage == null) {
        break missingId;
      }

      id = R.id.chevRigt;
      ImageView chevronImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // No lookup and no break here. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before view4 and view5 are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.view4;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.view5;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      // rootView is passed both as the root and as contentLayout, so those two fields hold the
      // same object.
      return new ItemCategorySearchBinding((ConstraintLayout) rootView, categoryGroup,
          browseAllText, categoryNameText, chevronRightImage, chevronImage, leftGuideline,
          rightGuideline, contentLayout, topDividerView, bottomDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
