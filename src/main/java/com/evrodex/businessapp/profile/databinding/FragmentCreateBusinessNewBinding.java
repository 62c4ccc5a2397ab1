/*
 * Binds the business-creation form layout to typed references: it inflates the layout or accepts
 * an inflated view, finds each of 28 required child widgets by id, and hands them to a private
 * constructor. The result is a set of final fields that hold the form's text inputs, labels, radio
 * buttons, spinner, GST checkbox and grouping layouts. Callers must go through inflate,
 * inflateWithParent or bind, because those are the only ways to build an instance. Binding stops
 * at the first id it cannot find and throws, so a partly filled binding never exists.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for {@code R.layout.fragment_create_business_new}.
 */
public final class FragmentCreateBusinessNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind. It stays private and is read
   * through getRootLayout or getRoot.
   */
  private final LinearLayout root;

  /**
   * Each public field is set from a non-null lookup in bind, and the constructor is reachable only
   * from there, so no field of a built binding is ever null.
   */
  public final AppCompatCheckBox cbGst;

  public final CustomEditText etAddress;

  public final CustomEditText etAreaName;

  public final CustomEditText etBusinessName;

  public final CustomEditText etCity;

  /**
   * The contact email and pin code inputs are cast to plain EditText, while the other text inputs
   * are cast to CustomEditText. If the layout changes a widget's class so it no longer matches the
   * cast here, bind fails with a ClassCastException instead of the missing-view exception.
   */
  public final EditText etContactEmail;

  public final CustomEditText etContactName;

  public final CustomEditText etGst;

  public final EditText etPinCode;

  public final TextView tvGpsLabel;

  public final LinearLayout llBizType;

  public final LinearLayout llGstBlock;

  public final LinearLayout llSpinnerBlock;

  public final AppCompatRadioButton rbCompany;

  public final AppCompatRadioButton rbIndividual;

  public final RadioGroup rgBizType;

  public final AppCompatSpinner spnCompanyType;

  public final TextView tvPinCode;

  public final TextView tvAddress;

  public final TextView tvAreaName;

  public final TextView tvBizCompanyType;

  public final TextView tvBusinessName;

  public final TextView tvCity;

  public final TextView tvContactEmail;

  public final TextView tvContactName;

  public final TextView tvGst;

  public final TextView tvGstError;

  public final TextView tvGstErrorDesc;

  /**
   * Private, so each instance comes from bind after every lookup has succeeded. The argument order
   * must match the field list, because several neighbouring parameters share a type and a swap
   * would still compile.
   */
  private FragmentCreateBusinessNewBinding(LinearLayout root, AppCompatCheckBox cbGst,
      CustomEditText etAddress, CustomEditText etAreaName, CustomEditText etBusinessName,
      CustomEditText etCity, EditText etContactEmail, CustomEditText etContactName,
      CustomEditText etGst, EditText etPinCode, TextView tvGpsLabel, LinearLayout llBizType,
      LinearLayout llGstBlock, LinearLayout llSpinnerBlock, AppCompatRadioButton rbCompany,
      AppCompatRadioButton rbIndividual, RadioGroup rgBizType, AppCompatSpinner spnCompanyType,
      TextView tvPinCode, TextView tvAddress, TextView tvAreaName, TextView tvBizCompanyType,
      TextView tvBusinessName, TextView tvCity, TextView tvContactEmail, TextView tvContactName,
      TextView tvGst, TextView tvGstError, TextView tvGstErrorDesc) {
    this.root = root;
    this.cbGst = cbGst;
    this.etAddress = etAddress;
    this.etAreaName = etAreaName;
    this.etBusinessName = etBusinessName;
    this.etCity = etCity;
    this.etContactEmail = etContactEmail;
    this.etContactName = etContactName;
    this.etGst = etGst;
    this.etPinCode = etPinCode;
    this.tvGpsLabel = tvGpsLabel;
    this.llBizType = llBizType;
    this.llGstBlock = llGstBlock;
    this.llSpinnerBlock = llSpinnerBlock;
    this.rbCompany = rbCompany;
    this.rbIndividual = rbIndividual;
    this.rgBizType = rgBizType;
    this.spnCompanyType = spnCompanyType;
    this.tvPinCode = tvPinCode;
    this.tvAddress = tvAddress;
    this.tvAreaName = tvAreaName;
    this.tvBizCompanyType = tvBizCompanyType;
    this.tvBusinessName = tvBusinessName;
    this.tvCity = tvCity;
    this.tvContactEmail = tvContactEmail;
    this.tvContactName = tvContactName;
    this.tvGst = tvGst;
    this.tvGstError = tvGstError;
    this.tvGstErrorDesc = tvGstErrorDesc;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return root;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same root widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates the form and binds it in one step. When attachToParent is true, parent must be
   * non-null because it receives the new view.
   */
  @NonNull
  public static FragmentCreateBusinessNewBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot is
    // false so that inflate returns the layout's own root rather than the parent. That root is the
    // view bind expects.
    View view = inflater.inflate(R.layout.fragment_create_business_new, parent, false);
    // Attaching is done by hand after inflation, so the result always wraps the form root and not
    // the parent.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentCreateBusinessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Looks up each required widget under the given view in a fixed order and returns a binding only
   * if all 28 are present. The first one missing determines the message of the thrown exception.
   */
  @NonNull
  public static FragmentCreateBusinessNewBinding bind(@NonNull View view) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the error path below. A successful run returns from inside the block.
    missingId: {
      // Each step stores the id before the lookup so the error path can report it. Removing one of
      // these assignments would make a failure report the previous widget's id.
      id = R.id.cb_gst;
      AppCompatCheckBox cbGst = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
      if (cbGst == null) {
        break missingId;
      }

      id = R.id.etAddress;
      CustomEditText etAddress = (CustomEditText) ViewBindings.findChildViewById(view, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAreaName;
      CustomEditText etAreaName = (CustomEditText) ViewBindings.findChildViewById(view, id);
      if (etAreaName == null) {
        break missingId;
      }

      id = R.id.etBusinessName;
      CustomEditText etBusinessName = (CustomEditText) ViewBindings.findChildViewById(view, id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.etCity;
      CustomEditText etCity = (CustomEditText) ViewBindings.findChildViewById(view, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etContactEmail;
      EditText etContactEmail = (EditText) ViewBindings.findChildViewById(view, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.etContactName;
      CustomEditText etContactName = (CustomEditText) ViewBindings.findChildViewById(view, id);
      if (etContactName == null) {
        break missingId;
      }

      // The order of the lookups sets which id gets reported. For example, if both et_gst and
      // tvCity are missing, et_gst is named, because it is checked first and the break skips every
      // later lookup.
      id = R.id.et_gst;
      CustomEditText etGst = (CustomEditText) ViewBindings.findChildViewById(view, id);
      if (etGst == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      EditText etPinCode = (EditText) ViewBindings.findChildViewById(view, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.gpsLabel;
      TextView tvGpsLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvGpsLabel == null) {
        break missingId;
      }

      id = R.id.llBizType;
      LinearLayout llBizType = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llBizType == null) {
        break missingId;
      }

      id = R.id.llGSTBlock;
      LinearLayout llGstBlock = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llGstBlock == null) {
        break missingId;
      }

      id = R.id.llSpinnerBlock;
      LinearLayout llSpinnerBlock = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llSpinnerBlock == null) {
        break missingId;
      }

      id = R.id.rb_Company;
      AppCompatRadioButton rbCompany = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_individual;
      AppCompatRadioButton rbIndividual = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
      if (rbIndividual == null) {
        break missingId;
      }

      id = R.id.rg_biz_type;
      RadioGroup rgBizType = (RadioGroup) ViewBindings.findChildViewById(view, id);
      if (rgBizType == null) {
        break missingId;
      }

      id = R.id.spnCompanyType;
      AppCompatSpinner spnCompanyType = (AppCompatSpinner) ViewBindings.findChildViewById(view, id);
      if (spnCompanyType == null) {
        break missingId;
      }

      // Field names do not always copy the layout id: this id fills tvPinCode, gpsLabel fills
      // tvGpsLabel and llGSTBlock fills llGstBlock. When renaming in the layout, search for the id
      // rather than the field.
      id = R.id.tPvinCode;
      TextView tvPinCode = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvPinCode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvBizCompanyType;
      TextView tvBizCompanyType = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvBizCompanyType == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvContactEmail;
      TextView tvContactEmail = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_gst;
      TextView tvGst = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvGst == null) {
        break missingId;
      }

      id = R.id.tv_gst_error;
      TextView tvGstError = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvGstError == null) {
        break missingId;
      }

      id = R.id.tv_gst_error_desc;
      TextView tvGstErrorDesc = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvGstErrorDesc == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups have passed. A layout whose root is
      // not a LinearLayout therefore fails with a ClassCastException at this point.
      return new FragmentCreateBusinessNewBinding((LinearLayout) view, cbGst, etAddress, etAreaName,
          etBusinessName, etCity, etContactEmail, etContactName, etGst, etPinCode, tvGpsLabel,
          llBizType, llGstBlock, llSpinnerBlock, rbCompany, rbIndividual, rgBizType, spnCompanyType,
          tvPinCode, tvAddress, tvAreaName, tvBizCompanyType, tvBusinessName, tvCity, tvContactEmail,
          tvContactName, tvGst, tvGstError, tvGstErrorDesc);
    }
    // Turns the numeric id into its full resource name, so the message names the widget rather
    // than showing a number.
    String missingId = view.getResources().getResourceName(id);
    // A NullPointerException carries the failure even though nothing was dereferenced. Callers
    // that catch exceptions from bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
