/*
 * Binds item_information_attribute_edittext, a ConstraintLayout root with a CustomEditText and a
 * TextView found by ID. bind resolves et_attribute and then mTextInputLayout, and throws naming
 * the first one absent, so a binding always has both fields set.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInformationAttributeEdittextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomEditText from another module, so the view under et_attribute must be that class
   * or a subclass.
   */
  public final CustomEditText editText;

  public final TextView titleText;

  private ItemInformationAttributeEdittextBinding(ConstraintLayout rootView,
      CustomEditText editText, TextView titleText) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInformationAttributeEdittextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInformationAttributeEdittextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root view because attachToRoot is false; attachment to
    // parent follows only on request.
    View root = inflater.inflate(R.layout.item_information_attribute_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInformationAttributeEdittextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_attribute;
      CustomEditText editText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.mTextInputLayout;
      // The view under mTextInputLayout is cast to TextView, and any type not assignable to
      // TextView throws ClassCastException.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemInformationAttributeEdittextBinding((ConstraintLayout) rootView, editText,
          titleText);
    }
    // With et_attribute missing, the message ends in ":id/et_attribute" and mTextInputLayout is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
