/*
 * Wraps the item_ppax_pitch layout: a ConstraintLayout with two margin guidelines, a radio button,
 * three text views and a background view. inflate and inflateWithParent inflate the layout and
 * call bind, which finds the seven children by id in turn and either builds the binding or throws
 * naming the first missing id.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPpaxPitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline leftMargin;

  /**
   * The only interactive view in this layout; its checked state is left entirely to callers.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Kept as a plain View, so bind needs no cast for it and any view class in the layout is
   * accepted under this id.
   */
  @NonNull
  public final View viewBackground;

  private ItemPpaxPitchBinding(@NonNull ConstraintLayout root, @NonNull Guideline leftMargin,
      @NonNull RadioButton radioButton, @NonNull Guideline rightMargin,
      @NonNull TextView tvAmount, @NonNull TextView tvBonus, @NonNull TextView tvTotal,
      @NonNull View viewBackground) {
    this.root = root;
    this.leftMargin = leftMargin;
    this.radioButton = radioButton;
    this.rightMargin = rightMargin;
    this.tvAmount = tvAmount;
    this.tvBonus = tvBonus;
    this.tvTotal = tvTotal;
    this.viewBackground = viewBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * attachToParent true requires a non-null parent, because the view is attached with
   * parent.addView after inflating.
   */
  public static ItemPpaxPitchBinding inflateWithParent(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ppax_pitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPpaxPitchBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }


  /**
   * Each lookup must succeed before the next is tried; the constructor runs only after all seven,
   * and the root must be a ConstraintLayout for the final cast.
   */
  public static ItemPpaxPitchBinding bind(View rootView) {
    int id;

    id = R.id.left_margin;
    Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (leftMargin != null) {
      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton != null) {
        id = R.id.right_margin;
        Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (rightMargin != null) {
          id = R.id.tvAmount;
          TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tvAmount != null) {
            id = R.id.tvBonus;
            TextView tvBonus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBonus != null) {
              id = R.id.tvTotal;
              TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (tvTotal != null) {
                id = R.id.viewBackground;
                // Unlike the other lookups this result is not cast, so only a missing id can fail
                // here.
                View viewBackground = ViewBindings.findChildViewById(rootView, id);
                if (viewBackground != null) {
                  return new ItemPpaxPitchBinding((ConstraintLayout) rootView, leftMargin,
                      radioButton, rightMargin, tvAmount, tvBonus, tvTotal, viewBackground);
                }
              }
            }
          }
        }
      }
    }
    // Converts the id of the first missing view into its resource name, for example the name of
    // R.id.tvBonus when that view is absent, and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
