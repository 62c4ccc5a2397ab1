/*
 * Wraps a view tree of the item_executive_assign_list layout with typed references to a separator
 * view, an image view, a radio button, two text views and two guidelines. bind resolves them in
 * order and returns a binding only if all seven exist; at the first missing view it throws with
 * that view's resource name. The two inflate overloads differ only in whether a parent is supplied
 * and the root attached to it.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ItemExecutiveAssignListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under exeLineSeparator satisfies the lookup.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final RadioButton executiveRadioButton;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextView executiveNameText;

  @NonNull
  public final TextView executiveStatusText;

  private ItemExecutiveAssignListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineSeparator, @NonNull ImageView imageView,
      @NonNull Guideline leftMarginGuideline, @NonNull RadioButton executiveRadioButton,
      @NonNull Guideline rightMarginGuideline, @NonNull TextView executiveNameText,
      @NonNull TextView executiveStatusText) {
    this.rootView = rootView;
    this.lineSeparator = lineSeparator;
    this.imageView = imageView;
    this.leftMarginGuideline = leftMarginGuideline;
    this.executiveRadioButton = executiveRadioButton;
    this.rightMarginGuideline = rightMarginGuideline;
    this.executiveNameText = executiveNameText;
    this.executiveStatusText = executiveStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExecutiveAssignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExecutiveAssignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. When attachToParent is true, the root is added
    // by addView next, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_executive_assign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExecutiveAssignListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every lookup below either stores its view in a local or breaks to the throw after the block,
    // so the return is reached only with all seven locals non-null.
    missingId: {
      id = R.id.exeLineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.iv_image_url;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The enquiry list binding also uses left_margin and right_margin, but each bind searches
      // only its own tree, so the shared ids don't clash.
      id = R.id.left_margin;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.rb_executive;
      RadioButton executiveRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (executiveRadioButton == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.tv_executive_name;
      TextView executiveNameText = ViewBindings.findChildViewById(rootView, id);
      if (executiveNameText == null) {
        break missingId;
      }

      id = R.id.tv_executive_status;
      TextView executiveStatusText = ViewBindings.findChildViewById(rootView, id);
      if (executiveStatusText == null) {
        break missingId;
      }

      // This cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemExecutiveAssignListBinding((ConstraintLayout) rootView, lineSeparator,
          imageView, leftMarginGuideline, executiveRadioButton, rightMarginGuideline,
          executiveNameText, executiveStatusText);
    }
    // If only tv_executive_status is absent, all six earlier lookups pass and the message ends
    // with the package:id/tv_executive_status name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
