/*
 * Holds typed references to the views of the basic_info_fragment layout: eight TextInputLayout
 * fields, one header TextView and two Guidelines under a ConstraintLayout root. Callers either
 * inflate the layout through one of the two inflate overloads or hand an already inflated view to
 * bind. Both paths end in bind, and bind is the only caller of the private constructor. bind looks
 * up every id once, in a fixed order, and fails on the first one that is absent, so a returned
 * binding never carries a null field. The fields are final and set once, so they keep pointing at
 * the views found at bind time.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BasicInfoFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout aadhar;

  @NonNull
  public final TextInputLayout address;

  @NonNull
  public final TextInputLayout areaName;

  @NonNull
  public final TextView basicInfoHeader;

  @NonNull
  public final TextInputLayout businessName;

  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final TextInputLayout gst;

  @NonNull
  public final TextInputLayout landmark;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextInputLayout pinCode;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Private, so bind is the only way to build an instance; the constructor only stores references
   * and checks nothing, relying on bind to have found every view.
   */
  private BasicInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout aadhar, @NonNull TextInputLayout address,
      @NonNull TextInputLayout areaName, @NonNull TextView basicInfoHeader,
      @NonNull TextInputLayout businessName, @NonNull TextInputLayout city,
      @NonNull TextInputLayout gst, @NonNull TextInputLayout landmark, @NonNull Guideline leftMargin,
      @NonNull TextInputLayout pinCode, @NonNull Guideline rightMargin) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.address = address;
    this.areaName = areaName;
    this.basicInfoHeader = basicInfoHeader;
    this.businessName = businessName;
    this.city = city;
    this.gst = gst;
    this.landmark = landmark;
    this.leftMargin = leftMargin;
    this.pinCode = pinCode;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the inflater can build layout
    // parameters for parent while the attach decision is left to the next step. If attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.basic_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInfoFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // id is assigned before each lookup, so on a break it still holds the view that was not found,
    // and only the first missing id in this order is reported. For example, if aadhar and address
    // resolve but area_name does not, the block exits with id set to R.id.area_name.
    missingId: {
      id = R.id.aadhar;
      TextInputLayout aadhar = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.address;
      TextInputLayout address = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area_name;
      TextInputLayout areaName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.basic_info_header;
      TextView basicInfoHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basicInfoHeader == null) {
        break missingId;
      }

      id = R.id.business_name;
      TextInputLayout businessName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputLayout city = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.gst;
      TextInputLayout gst = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (gst == null) {
        break missingId;
      }

      id = R.id.landmark;
      TextInputLayout landmark = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.pin_code;
      TextInputLayout pinCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new BasicInfoFragmentBinding((ConstraintLayout) rootView, aadhar, address, areaName,
          basicInfoHeader, businessName, city, gst, landmark, leftMargin, pinCode, rightMargin);
    }
    // getResourceName returns the full package:type/entry form, so in the area_name example the
    // message ends in :id/area_name rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
