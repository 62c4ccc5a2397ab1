/*
 * Wraps one inflated copy of the add-business layout and exposes its seven required child views as
 * public final fields. A caller gets an instance in one of two ways: inflate, which inflates the
 * layout resource and then passes its root to bind, or bind on a view that is already inflated.
 * bind resolves every child id before it builds the object, so a returned binding never holds a
 * null view. The first id that cannot be found stops construction with an exception naming that
 * resource.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class LayoutAddBusinessBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is held privately and reached only through getRoot, the
   * accessor the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBusinessBtn;

  @NonNull
  public final Group addBusinessCard;

  @NonNull
  public final TextView findBusinessDesc;

  @NonNull
  public final TextView findBusinessTitle;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final View separator;

  private LayoutAddBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull Button addBusinessBtn,
      @NonNull Group addBusinessCard, @NonNull TextView findBusinessDesc,
      @NonNull TextView findBusinessTitle, @NonNull Guideline leftMargin,
      @NonNull Guideline rightMargin, @NonNull View separator) {
    this.rootView = rootView;
    this.addBusinessBtn = addBusinessBtn;
    this.addBusinessCard = addBusinessCard;
    this.findBusinessDesc = findBusinessDesc;
    this.findBusinessTitle = findBusinessTitle;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.separator = separator;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. This way the inflater uses parent only to build layout
    // params and returns the inflated root, not the parent. The attaching itself is done
    // explicitly below.
    View root = inflater.inflate(R.layout.layout_add_business, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddBusinessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the view that was
    // missing. Lookups run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.addBusinessBtn;
      Button addBusinessBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBusinessBtn == null) {
        break missingId;
      }

      id = R.id.addBusinessCard;
      Group addBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (addBusinessCard == null) {
        break missingId;
      }

      id = R.id.find_business_desc;
      TextView findBusinessDesc = ViewBindings.findChildViewById(rootView, id);
      if (findBusinessDesc == null) {
        break missingId;
      }

      id = R.id.find_business_title;
      TextView findBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (findBusinessTitle == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every lookup has passed.
      return new LayoutAddBusinessBinding((ConstraintLayout) rootView, addBusinessBtn,
          addBusinessCard, findBusinessDesc, findBusinessTitle, leftMargin, rightMargin,
          separator);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
