/*
 * Binds item_information_attribute_switch, a LinearLayout root with a title TextView, a RadioGroup
 * and two RadioButtons. bind looks up mTextView, radioGroup, rbNo and rbYes in that order and
 * stops at the first null, throwing with that ID's name. All four lookups search from the root, so
 * the buttons are found by ID whether or not they sit inside radioGroup.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInformationAttributeSwitchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final RadioGroup radioGroup;

  /**
   * noButton and yesButton are held separately from radioGroup, so callers can set or read each
   * button directly.
   */
  public final RadioButton noButton;

  public final RadioButton yesButton;

  private ItemInformationAttributeSwitchBinding(LinearLayout rootView,
      TextView titleText, RadioGroup radioGroup,
      RadioButton noButton, RadioButton yesButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.radioGroup = radioGroup;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemInformationAttributeSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInformationAttributeSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_information_attribute_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInformationAttributeSwitchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mTextView;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // Assumes the radioGroup ID names a RadioGroup; another type throws ClassCastException.
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton noButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton yesButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new ItemInformationAttributeSwitchBinding((LinearLayout) rootView, titleText,
          radioGroup, noButton, yesButton);
    }
    // For example, if only rbYes is missing, the first three lookups succeed and the message ends
    // in ":id/rbYes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
