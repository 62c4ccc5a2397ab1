/*
 * Binds item_information_attribute_checkbox_group, a LinearLayout root that holds a title TextView
 * and an inner LinearLayout. bind finds mLinearLayout and then tv_attr_title, and throws naming
 * whichever is absent first. The inner layout is a separate LinearLayout from getRoot(), found by
 * ID.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInformationAttributeCheckboxGroupBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Looked up by the mLinearLayout ID, so it is a child of the root rather than the root itself.
   */
  public final LinearLayout checkboxGroupLayout;

  public final TextView titleText;

  private ItemInformationAttributeCheckboxGroupBinding(LinearLayout rootView,
      LinearLayout checkboxGroupLayout, TextView titleText) {
    this.rootView = rootView;
    this.checkboxGroupLayout = checkboxGroupLayout;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemInformationAttributeCheckboxGroupBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInformationAttributeCheckboxGroupBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_information_attribute_checkbox_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInformationAttributeCheckboxGroupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mLinearLayout;
      // The cast assumes mLinearLayout is a LinearLayout; otherwise it throws ClassCastException.
      LinearLayout checkboxGroupLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroupLayout == null) {
        break missingId;
      }

      id = R.id.tv_attr_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemInformationAttributeCheckboxGroupBinding((LinearLayout) rootView,
          checkboxGroupLayout, titleText);
    }
    // For example, if only tv_attr_title is missing, id holds R.id.tv_attr_title and the message
    // ends in ":id/tv_attr_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
