/*
 * Binds the refer_earn layout, a referral form: inflate builds the tree and bind gathers its
 * children under a ScrollView root. The children are text fields wrapped in Material
 * TextInputLayouts, a submit button, a contacts icon, and two content blocks, one of which is a
 * CardView. bind requires all twenty-one children by id and builds the binding only when every
 * lookup succeeds; otherwise it throws naming the first id it could not find. Unlike the other
 * bindings shown, the root and getRoot are typed ScrollView.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReferEarnBinding implements ViewBinding {
  /**
   * Typed ScrollView, so getRoot returns a ScrollView here, not a ConstraintLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View bridgeBlock;

  @NonNull
  public final TextView bridgeDesc;

  @NonNull
  public final ImageView bridgeIcon;

  @NonNull
  public final TextView bridgeTitle;

  @NonNull
  public final Button btnSubmit;

  /**
   * The TextInputLayout wrapper and the edit field inside it are separate fields found by separate
   * ids; the other three wrappers are paired the same way.
   */
  @NonNull
  public final TextInputLayout cityReferral;

  /**
   * Typed as the project's CustomEditText, so bind casts to that class; if the layout declares
   * another class for et_city, the cast throws ClassCastException.
   */
  @NonNull
  public final CustomEditText etCity;

  @NonNull
  public final CustomEditText etContactName;

  /**
   * A plain EditText, unlike etCity, etContactName and etSubCat, so members specific to
   * CustomEditText are not reachable through this field.
   */
  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final CustomEditText etSubCat;

  @NonNull
  public final ImageView imgContacts;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextInputLayout mobileReferral;

  @NonNull
  public final TextInputLayout nameReferral;

  @NonNull
  public final TextView referAmount;

  /**
   * A CardView, while bridgeBlock is a plain View, so card-specific calls work only on referBlock.
   */
  @NonNull
  public final CardView referBlock;

  @NonNull
  public final ImageView referIcon;

  @NonNull
  public final TextView referText;

  @NonNull
  public final TextView referralTitle;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextInputLayout subCatReferral;

  /**
   * Private, so instances come only from bind after all twenty-one lookups have returned non-null
   * views.
   */
  private ReferEarnBinding(@NonNull ScrollView rootView, @NonNull View bridgeBlock,
      @NonNull TextView bridgeDesc, @NonNull ImageView bridgeIcon, @NonNull TextView bridgeTitle,
      @NonNull Button btnSubmit, @NonNull TextInputLayout cityReferral, @NonNull CustomEditText etCity,
      @NonNull CustomEditText etContactName, @NonNull EditText etContactNumber,
      @NonNull CustomEditText etSubCat, @NonNull ImageView imgContacts, @NonNull Guideline leftMargin,
      @NonNull TextInputLayout mobileReferral, @NonNull TextInputLayout nameReferral,
      @NonNull TextView referAmount, @NonNull CardView referBlock, @NonNull ImageView referIcon,
      @NonNull TextView referText, @NonNull TextView referralTitle, @NonNull Guideline rightMargin,
      @NonNull TextInputLayout subCatReferral) {
    this.rootView = rootView;
    this.bridgeBlock = bridgeBlock;
    this.bridgeDesc = bridgeDesc;
    this.bridgeIcon = bridgeIcon;
    this.bridgeTitle = bridgeTitle;
    this.btnSubmit = btnSubmit;
    this.cityReferral = cityReferral;
    this.etCity = etCity;
    this.etContactName = etContactName;
    this.etContactNumber = etContactNumber;
    this.etSubCat = etSubCat;
    this.imgContacts = imgContacts;
    this.leftMargin = leftMargin;
    this.mobileReferral = mobileReferral;
    this.nameReferral = nameReferral;
    this.referAmount = referAmount;
    this.referBlock = referBlock;
    this.referIcon = referIcon;
    this.referText = referText;
    this.referralTitle = referralTitle;
    this.rightMargin = rightMargin;
    this.subCatReferral = subCatReferral;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the flag below attaches the root afterwards; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.refer_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferEarnBinding bind(@NonNull View rootView) {
    // Inside this static method rootView is the parameter, not the field of the same name. id is
    // set before each lookup so that after a break it names the absent view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Lookups run in
    // order, so with several views absent only the first, starting from bridgeBlock, is reported.
    missingId: {
      id = R.id.bridgeBlock;
      // No cast, so a view of any type with this id is accepted.
      View bridgeBlock = ViewBindings.findChildViewById(rootView, id);
      if (bridgeBlock == null) {
        break missingId;
      }

      id = R.id.bridgeDesc;
      TextView bridgeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bridgeDesc == null) {
        break missingId;
      }

      id = R.id.bridge_icon;
      ImageView bridgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bridgeIcon == null) {
        break missingId;
      }

      id = R.id.bridge_title;
      TextView bridgeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bridgeTitle == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.city_referral;
      TextInputLayout cityReferral = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cityReferral == null) {
        break missingId;
      }

      id = R.id.et_city;
      CustomEditText etCity = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      CustomEditText etContactName = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_number;
      // The cast accepts any EditText subclass, including CustomEditText if the layout declares
      // one here.
      EditText etContactNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_sub_cat;
      CustomEditText etSubCat = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSubCat == null) {
        break missingId;
      }

      id = R.id.img_contacts;
      ImageView imgContacts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContacts == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.mobileReferral;
      TextInputLayout mobileReferral = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileReferral == null) {
        break missingId;
      }

      id = R.id.name_referral;
      TextInputLayout nameReferral = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameReferral == null) {
        break missingId;
      }

      id = R.id.refer_amount;
      TextView referAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referAmount == null) {
        break missingId;
      }

      id = R.id.referBlock;
      CardView referBlock = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (referBlock == null) {
        break missingId;
      }

      id = R.id.referIcon;
      ImageView referIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (referIcon == null) {
        break missingId;
      }

      id = R.id.refer_text;
      TextView referText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referText == null) {
        break missingId;
      }

      id = R.id.referralTitle;
      TextView referralTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referralTitle == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.sub_cat_referral;
      TextInputLayout subCatReferral = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (subCatReferral == null) {
        break missingId;
      }

      // The root is cast directly with no lookup, so a root that is not a ScrollView throws
      // ClassCastException here.
      return new ReferEarnBinding((ScrollView) rootView, bridgeBlock, bridgeDesc, bridgeIcon,
          bridgeTitle, btnSubmit, cityReferral, etCity, etContactName, etContactNumber, etSubCat,
          imgContacts, leftMargin, mobileReferral, nameReferral, referAmount, referBlock, referIcon,
          referText, referralTitle, rightMargin, subCatReferral);
    }
    // For example, if sub_cat_referral is absent while all earlier views exist, id still holds
    // R.id.sub_cat_referral and the message ends with id/sub_cat_referral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
