/*
 * Binds one version-history row made of a title row with its text, a navigation image, an expand
 * area and a divider. inflate builds the row from its layout and passes it to bind. bind resolves
 * those five views by ID, in order, and throws with the resource name of the first one missing.
 * The root is the ConstraintLayout itself.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemVersionHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  /**
   * Same object as the root; bind gets it by casting, not by ID.
   */
  public final ConstraintLayout layoutContainer;

  public final TextView itemTitle;

  public final LinearLayout expandArea;

  public final View divider;

  public final ImageView navImage;

  public final LinearLayout titleLayout;

  /**
   * Parameter order differs from field order. The two LinearLayout parameters are separated by the
   * container, so take care when reordering the call in bind.
   */
  private ItemVersionHistoryBinding(ConstraintLayout rootLayout,
      ImageView navImage, LinearLayout expandArea,
      ConstraintLayout layoutContainer, LinearLayout titleLayout,
      TextView itemTitle, View divider) {
    this.rootLayout = rootLayout;
    this.layoutContainer = layoutContainer;
    this.itemTitle = itemTitle;
    this.expandArea = expandArea;
    this.divider = divider;
    this.navImage = navImage;
    this.titleLayout = titleLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemVersionHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the row, which bind
    // needs; attaching happens just below when asked.
    View root = inflater.inflate(R.layout.item_version_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVersionHistoryBinding bind(View rootView) {
    // Breaking out of missingId leaves the ID of the absent view in id.
    int id;
    // Lookups run imgNav, llExpandArea, llTitle, tvItemTitle, view13. If both llTitle and view13
    // are missing, only llTitle is named.
    missingId: {
      id = R.id.imgNav;
      ImageView navImage = ViewBindings.findChildViewById(rootView, id);
      if (navImage == null) {
        break missingId;
      }

      id = R.id.llExpandArea;
      LinearLayout expandArea = ViewBindings.findChildViewById(rootView, id);
      if (expandArea == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-ConstraintLayout root, but only after imgNav and
      // llExpandArea were found.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.llTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The divider field is bound from the ID view13; as with every other lookup, its absence
      // aborts binding.
      id = R.id.view13;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Only reached when all five lookups found their views.
      return new ItemVersionHistoryBinding((ConstraintLayout) rootView, navImage, expandArea,
          layoutContainer, titleLayout, itemTitle, divider);
    }
    // Converts the int ID left in id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemVersionHistoryBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the row is never attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }
}
