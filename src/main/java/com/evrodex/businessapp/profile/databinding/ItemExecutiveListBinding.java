/*
 * Binds item_executive_list, a ConstraintLayout holding two ImageViews and two TextViews that bind
 * looks up by ID. Lookups run in a fixed order inside a labeled block. The first one that comes
 * back null breaks out with id still holding its ID, and that ID becomes the exception message.
 * contentLayout is the root itself, so it and getRoot() return one object.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExecutiveListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView contactIcon;

  public final TextView executiveName;

  public final TextView executiveStatus;

  public final ImageView moreMenu;

  public final ConstraintLayout contentLayout;

  private ItemExecutiveListBinding(ConstraintLayout rootView,
      ImageView contactIcon, TextView executiveName,
      TextView executiveStatus, ImageView moreMenu,
      ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.executiveName = executiveName;
    this.executiveStatus = executiveStatus;
    this.moreMenu = moreMenu;
    this.contentLayout = contentLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemExecutiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExecutiveListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_executive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExecutiveListBinding bind(View rootView) {
    // id is declared outside the block so it survives the break and names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.contact_icon;
      // Each cast assumes the view with this ID has the stated type; a different type throws
      // ClassCastException rather than the missing-view error.
      ImageView contactIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.executiveName;
      TextView executiveName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (executiveName == null) {
        break missingId;
      }

      id = R.id.executiveStatus;
      TextView executiveStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (executiveStatus == null) {
        break missingId;
      }

      id = R.id.ivMoreMenu;
      ImageView moreMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      // No lookup here: the root is reused as contentLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ItemExecutiveListBinding((ConstraintLayout) rootView, contactIcon, executiveName,
          executiveStatus, moreMenu, contentLayout);
    }
    // getResourceName gives the full package:type/entry name; for example, if executiveStatus is
    // absent the message ends in ":id/executiveStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
