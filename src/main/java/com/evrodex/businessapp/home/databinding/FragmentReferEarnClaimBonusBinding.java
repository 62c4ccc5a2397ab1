/*
 * Binds the four views of R.layout.fragment_refer_earn_claim_bonus, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up each id in order
 * and either returns a binding with every field set or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for fragment_refer_earn_claim_bonus.xml.
 */
public final class FragmentReferEarnClaimBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button redeemButton;

  /**
   * Bound to R.id.et_code. The cast in bind requires that view to be this project's CustomEditText
   * class, not a plain EditText.
   */
  @NonNull
  public final CustomEditText codeEditText;

  @NonNull
  public final LinearLayout claimFormLayout;

  /**
   * Bound to R.id.tv_code and typed TextInputLayout, not TextView.
   */
  @NonNull
  public final TextInputLayout codeInputLayout;

  /**
   * Private. bind calls it only after all four views are found.
   */
  private FragmentReferEarnClaimBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button redeemButton, @NonNull CustomEditText codeEditText,
      @NonNull LinearLayout claimFormLayout, @NonNull TextInputLayout codeInputLayout) {
    this.rootView = rootView;
    this.redeemButton = redeemButton;
    this.codeEditText = codeEditText;
    this.claimFormLayout = claimFormLayout;
    this.codeInputLayout = codeInputLayout;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferEarnClaimBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferEarnClaimBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_refer_earn_claim_bonus, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferEarnClaimBonusBinding bind(@NonNull View rootView) {
    int id;
    // A break exits to the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.btn_redeem;
      Button redeemButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.et_code;
      CustomEditText codeEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.ll_refer_claim_form;
      LinearLayout claimFormLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (claimFormLayout == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextInputLayout codeInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child lookup succeeds.
      return new FragmentReferEarnClaimBonusBinding((ConstraintLayout) rootView, redeemButton,
          codeEditText, claimFormLayout, codeInputLayout);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
