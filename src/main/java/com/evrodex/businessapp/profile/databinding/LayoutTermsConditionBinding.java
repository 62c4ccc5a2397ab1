/*
 * Holds references to the terms-and-conditions layout: a ConstraintLayout root with four margin
 * Guidelines, title and sub-description texts, and an agree button. inflate builds
 * R.layout.layout_terms_condition and passes its root to bind. bind may also be called on any view
 * already inflated from that layout. It looks up seven ids in order and constructs the object only
 * if all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and the fields are final, so bind is the only way to get an instance.
 */
public final class LayoutTermsConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvSubDes;

  @NonNull
  public final TextView tvTitle;

  private LayoutTermsConditionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline bottomMargin, @NonNull Button btnAgree, @NonNull Guideline leftMargin,
      @NonNull Guideline rightMargin, @NonNull Guideline topMargin, @NonNull TextView tvSubDes,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.bottomMargin = bottomMargin;
    this.btnAgree = btnAgree;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvSubDes = tvSubDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attachToRoot false keeps the returned view as
    // the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_terms_condition, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent when attachToParent is true. The one-argument inflate
      // never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermsConditionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first one missing is reported by its id.
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id on the view that
    // could not be found.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      // btn_agree is looked up second, after bottom_margin, so when both are missing only
      // bottom_margin is reported.
      id = R.id.btn_agree;
      Button btnAgree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_sub_des;
      TextView tvSubDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout throws ClassCastException
      // here, after all seven lookups succeeded.
      return new LayoutTermsConditionBinding((ConstraintLayout) rootView, bottomMargin, btnAgree,
          leftMargin, rightMargin, topMargin, tvSubDes, tvTitle);
    }
    // Example: if only tv_title is absent, the first six lookups succeed and id is left at
    // R.id.tv_title. The exception message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
