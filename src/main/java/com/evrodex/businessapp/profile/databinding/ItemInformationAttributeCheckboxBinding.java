/*
 * Binds item_information_attribute_checkbox, a layout consisting of a single CheckBox that is both
 * the root and the checkBox field. There is no ID lookup, so bind only rejects null and casts, and
 * a root that is not a CheckBox throws ClassCastException.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;

public final class ItemInformationAttributeCheckboxBinding implements ViewBinding {
  private final CheckBox rootView;

  public final CheckBox checkBox;

  private ItemInformationAttributeCheckboxBinding(CheckBox rootView,
      CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  public CheckBox getRoot() {
    return rootView;
  }

  public static ItemInformationAttributeCheckboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInformationAttributeCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation; the view joins it through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_information_attribute_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInformationAttributeCheckboxBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox checkBox = (CheckBox) rootView;

    // Both arguments are the same CheckBox.
    return new ItemInformationAttributeCheckboxBinding((CheckBox) rootView, checkBox);
  }
}
