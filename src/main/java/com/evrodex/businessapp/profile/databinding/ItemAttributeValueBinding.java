/*
 * Binds item_attribute_value. inflate builds the tree, and bind resolves a CheckedTextView, two
 * Guidelines, a ProgressBar and a divider View by id, storing them with the ConstraintLayout root.
 * containerLayout is not a separate child: it is the root itself, so containerLayout and getRoot
 * return the same object. bind checks lookups in a fixed order and throws a NullPointerException
 * naming the first missing id. A returned binding has every field non-null.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAttributeValueBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckedTextView checkedTextView;

  /**
   * Same object as rootView; bind sets it from the root, not from a lookup.
   */
  public final ConstraintLayout containerLayout;

  public final Guideline leftGuideline;

  public final ProgressBar progressBar;

  public final Guideline rightGuideline;

  public final View dividerView;

  private ItemAttributeValueBinding(ConstraintLayout rootView, CheckedTextView checkedTextView,
      Guideline leftGuideline, ProgressBar progressBar, Guideline rightGuideline,
      ConstraintLayout containerLayout, View dividerView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
    this.leftGuideline = leftGuideline;
    this.progressBar = progressBar;
    this.rightGuideline = rightGuideline;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the layout's own root is returned for bind; attaching is done
    // below with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attribute_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeValueBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // cbAttributeValue is also looked up by ItemCheckedListLocalityBinding. Each binding
      // searches only under its own root, so the shared id does not mix up the two layouts.
      id = R.id.cbAttributeValue;
      CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.pb_attribute;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // No lookup and no failure path here: the root is cast and reused. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before view4 is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Checked last. For example, if pb_attribute and view4 are both missing, the break fires at
      // pb_attribute and only that name is reported.
      id = R.id.view4;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ItemAttributeValueBinding((ConstraintLayout) rootView, checkedTextView,
          leftGuideline, progressBar, rightGuideline, containerLayout, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
