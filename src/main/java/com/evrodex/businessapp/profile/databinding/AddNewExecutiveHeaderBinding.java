/*
 * Gives typed access to the basic-info header of the new-executive form: a title, name and mobile
 * inputs, and the TextInputLayouts that wrap them. inflate creates the header and passes it to
 * bind. bind checks five children in order, title first and name field last, and throws a
 * NullPointerException naming the first id it cannot find. Each input is exposed both as its
 * editor and as its enclosing TextInputLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

public final class AddNewExecutiveHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView basicInfoTitle;

  /**
   * Typed as a plain EditText, so any EditText subclass with id etMobileNo fits.
   */
  public final EditText mobileEditText;

  /**
   * Assigned to the project's CustomEditText type, so the etName view must be that class or a
   * subclass, or the assignment throws ClassCastException.
   */
  public final CustomEditText nameEditText;

  public final TextInputLayout mobileLayout;

  public final TextInputLayout nameLayout;

  private AddNewExecutiveHeaderBinding(LinearLayout rootView,
      TextView basicInfoTitle, EditText mobileEditText,
      CustomEditText nameEditText, TextInputLayout mobileLayout,
      TextInputLayout nameLayout) {
    this.rootView = rootView;
    this.basicInfoTitle = basicInfoTitle;
    this.mobileEditText = mobileEditText;
    this.nameEditText = nameEditText;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public static AddNewExecutiveHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  public static AddNewExecutiveHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_new_executive_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddNewExecutiveHeaderBinding bind(View rootView) {
    int id;
    // When several children are missing, only the first in the order title, mobile input, name
    // input, mobile field, name field is reported.
    missingId: {
      id = R.id.basicInfoTitle;
      TextView basicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoTitle == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.etName;
      CustomEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.mobileField;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.nameField;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // The root cast requires the header's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new AddNewExecutiveHeaderBinding((LinearLayout) rootView, basicInfoTitle,
          mobileEditText, nameEditText, mobileLayout, nameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
