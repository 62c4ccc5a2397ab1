/*
 * Binds the item_service_review_child layout. bind checks for two Guidelines and a TextView, then
 * wraps them with the ConstraintLayout root. inflateWithParent and inflate both end in bind, so
 * any instance holds all three child views.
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

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemServiceReviewChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvNeedName;

  private ItemServiceReviewChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin, @NonNull TextView tvNeedName) {
    this.rootView = rootView;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.tvNeedName = tvNeedName;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceReviewChildBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach pattern: parent supplies layout params during inflation, and addView runs only
    // when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_review_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceReviewChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ItemServiceBinding also looks up R.id.left_margin and R.id.right_margin. The search covers
      // only views under rootView, so sharing these ids across layouts does not mix their views.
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

      id = R.id.tv_need_name;
      TextView tvNeedName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedName == null) {
        break missingId;
      }

      return new ItemServiceReviewChildBinding((ConstraintLayout) rootView, leftMargin,
          rightMargin, tvNeedName);
    }
    // If only tv_need_name is absent, both guidelines pass and id still holds R.id.tv_need_name.
    // That id becomes the name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemServiceReviewChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
