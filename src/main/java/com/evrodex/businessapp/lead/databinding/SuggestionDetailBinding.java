/*
 * Binds the suggestion_detail layout, a ConstraintLayout with a text view, two buttons and two
 * guidelines. inflate and inflateWithParent inflate the layout, attach it to a parent only on
 * request, and pass the root to bind. bind resolves the five children by id in a fixed order and
 * returns a binding only if all are found; otherwise it throws a NullPointerException naming the
 * first child missing in that order.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * Binding class for layout: suggestion_detail
 */
public final class SuggestionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftMargin;

  /**
   * noSkip and yesContinue are both Buttons, so the two choices have the same type and can share
   * listener code.
   */
  @NonNull
  public final Button noSkip;

  @NonNull
  public final TextView respondAlert;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Button yesContinue;

  private SuggestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftMargin, @NonNull Button noSkip, @NonNull TextView respondAlert,
      @NonNull Guideline rightMargin, @NonNull Button yesContinue) {
    this.rootView = rootView;
    this.leftMargin = leftMargin;
    this.noSkip = noSkip;
    this.respondAlert = respondAlert;
    this.rightMargin = rightMargin;
    this.yesContinue = yesContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean useParent) {
    // The parent shapes the root's LayoutParams even when it is not attached. A true useParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.suggestion_detail, parent, false);
    if (useParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // left_margin comes first in the order, so a layout that lacks it is reported as missing
      // left_margin even if later views are also absent.
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.noSkip;
      Button noSkip = ViewBindings.findChildViewById(rootView, id);
      if (noSkip == null) {
        break missingId;
      }

      id = R.id.respondAlert;
      TextView respondAlert = ViewBindings.findChildViewById(rootView, id);
      if (respondAlert == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.yesContinue;
      Button yesContinue = ViewBindings.findChildViewById(rootView, id);
      if (yesContinue == null) {
        break missingId;
      }

      // Throws ClassCastException at this cast if the layout's root is not a ConstraintLayout.
      return new SuggestionDetailBinding((ConstraintLayout) rootView, leftMargin, noSkip,
          respondAlert, rightMargin, yesContinue);
    }
    // id is left at the failed lookup's value; getResourceName gives the package:id/entry text
    // that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach step, so the caller decides where the root goes.
    return inflateWithParent(inflater, null, false);
  }
}
