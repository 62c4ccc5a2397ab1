/*
 * Wraps the views of the activity_add_contact_person_name layout. inflate builds the view tree and
 * passes it to bind, which finds eight child views by id in a fixed order and builds the object,
 * or throws naming the first id not found. The root is stored twice, as the private root behind
 * getRoot and as the public container field, both the same ConstraintLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddContactPersonNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button proceedButton;

  /**
   * Typed as the app's CustomEditText, so the view under etContactName must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CustomEditText contactNameEditText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Guideline leftMarginGuideline;

  /**
   * The root itself rather than a child found by id, so bind never checks an id for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextInputLayout contactNameInputLayout;

  @NonNull
  public final TextView contactMessageText;

  @NonNull
  public final TextView enterContactNameText;

  /**
   * Private; bind is the only caller and passes one reference as both rootView and container.
   */
  private ActivityAddContactPersonNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button proceedButton, @NonNull CustomEditText contactNameEditText,
      @NonNull ImageView backImage, @NonNull Guideline leftMarginGuideline,
      @NonNull ConstraintLayout container, @NonNull Guideline rightMarginGuideline,
      @NonNull TextInputLayout contactNameInputLayout, @NonNull TextView contactMessageText,
      @NonNull TextView enterContactNameText) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.contactNameEditText = contactNameEditText;
    this.backImage = backImage;
    this.leftMarginGuideline = leftMarginGuideline;
    this.container = container;
    this.rightMarginGuideline = rightMarginGuideline;
    this.contactNameInputLayout = contactNameInputLayout;
    this.contactMessageText = contactMessageText;
    this.enterContactNameText = enterContactNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactPersonNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactPersonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root while a non-null parent still provides
    // layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_add_contact_person_name, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactPersonNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id first, so a break out of this block leaves id at the view that was
    // missing.
    missingId: {
      // The order here decides what is reported when several views are gone; with etContactName
      // and tvContactMessage both missing, only etContactName is named.
      id = R.id.btnProceedWithNames;
      Button proceedButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.etContactName;
      CustomEditText contactNameEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (contactNameEditText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      // Needs no lookup and leaves id unchanged; the only way this step fails is a
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.tilContactName;
      TextInputLayout contactNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactNameInputLayout == null) {
        break missingId;
      }

      id = R.id.tvContactMessage;
      TextView contactMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactMessageText == null) {
        break missingId;
      }

      id = R.id.tvEnterContactName;
      TextView enterContactNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterContactNameText == null) {
        break missingId;
      }

      // rootView is cast again here, so the private root and container refer to the same object.
      return new ActivityAddContactPersonNameBinding((ConstraintLayout) rootView, proceedButton,
          contactNameEditText, backImage, leftMarginGuideline, container, rightMarginGuideline,
          contactNameInputLayout, contactMessageText, enterContactNameText);
    }
    // Reached only through a break; the resource name of the last id tried goes into the message,
    // e.g. one ending in id/ivBack if the back image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
