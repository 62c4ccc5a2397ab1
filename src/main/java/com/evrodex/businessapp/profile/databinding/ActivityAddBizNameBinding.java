/*
 * Wraps the views of the activity_add_biz_name layout. inflate builds the view tree and passes it
 * to bind. bind finds nine child views by id and builds the object, or throws naming the first id
 * it could not find. The root plays two roles: it is the private root behind getRoot and also the
 * public container field, both the same ConstraintLayout.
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

public final class ActivityAddBizNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button proceedButton;

  /**
   * Must be the app's CustomEditText or a subclass, since bind casts the found view to that type.
   */
  @NonNull
  public final CustomEditText bizNameEditText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Guideline leftMarginGuideline;

  /**
   * The same object as rootView rather than a separate child. bind fills it by casting the root,
   * so it never takes part in the id checks.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextInputLayout bizNameInputLayout;

  @NonNull
  public final TextView enterBizNameText;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final TextView messageText;

  /**
   * Private and called only from bind, which passes the same reference as both rootView and
   * container.
   */
  private ActivityAddBizNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button proceedButton, @NonNull CustomEditText bizNameEditText,
      @NonNull ImageView backImage, @NonNull Guideline leftMarginGuideline,
      @NonNull ConstraintLayout container, @NonNull Guideline rightMarginGuideline,
      @NonNull TextInputLayout bizNameInputLayout, @NonNull TextView enterBizNameText,
      @NonNull TextView exampleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.bizNameEditText = bizNameEditText;
    this.backImage = backImage;
    this.leftMarginGuideline = leftMarginGuideline;
    this.container = container;
    this.rightMarginGuideline = rightMarginGuideline;
    this.bizNameInputLayout = bizNameInputLayout;
    this.enterBizNameText = enterBizNameText;
    this.exampleText = exampleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBizNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBizNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself while still letting a non-null parent supply
    // its layout params. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_add_biz_name, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBizNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump straight to the throw, with id still holding the id
    // that was being looked up.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. With
      // etBizName and tvMessage both gone, only etBizName is named.
      id = R.id.btnProceedWithBizName;
      Button proceedButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.etBizName;
      CustomEditText bizNameEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (bizNameEditText == null) {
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

      // No lookup and no change to id here: the container is the root itself, so this step cannot
      // break out, and a ClassCastException is the only way it can fail.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.tilBizName;
      TextInputLayout bizNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (bizNameInputLayout == null) {
        break missingId;
      }

      id = R.id.tvEnterBizName;
      TextView enterBizNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterBizNameText == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView exampleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast again for the private field, so both rootView and container refer to one
      // ConstraintLayout.
      return new ActivityAddBizNameBinding((ConstraintLayout) rootView, proceedButton,
          bizNameEditText, backImage, leftMarginGuideline, container, rightMarginGuideline,
          bizNameInputLayout, enterBizNameText, exampleText, messageText);
    }
    // Reached only through a break. getResourceName gives the readable name of the last id tried,
    // so a missing ivBack yields a message ending in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
