/*
 * Binds the subscribe dialog layout: a title, a description text, a subscribe button and four
 * margin Guidelines under a ConstraintLayout root. Both inflate overloads funnel into bind, which
 * requires all seven children. bind throws a NullPointerException naming the first absent id, so a
 * returned binding never holds a null view.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSubscribeBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Guideline bottomMargin;

  public final Button btnSubscribe;

  public final Guideline leftMargin;

  public final Guideline rightMargin;

  public final Guideline topMargin;

  public final TextView tvDes;

  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private DialogSubscribeBinding(ConstraintLayout root, Guideline bottomMargin,
      Button btnSubscribe, Guideline leftMargin, Guideline rightMargin, Guideline topMargin,
      TextView tvDes, TextView tvTitle) {
    this.root = root;
    this.bottomMargin = bottomMargin;
    this.btnSubscribe = btnSubscribe;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DialogSubscribeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSubscribeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so the returned view is the ConstraintLayout root;
    // attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSubscribeBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is bottom_margin, btn_subscribe, left_margin, right_margin, top_margin, tv_des,
    // tv_title. A layout missing only tv_des passes five lookups, fails on the sixth, and leaves
    // id at tv_des.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      Button btnSubscribe = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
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

      id = R.id.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has passed, so a wrong
      // root type throws ClassCastException here.
      return new DialogSubscribeBinding((ConstraintLayout) rootView, bottomMargin, btnSubscribe,
          leftMargin, rightMargin, topMargin, tvDes, tvTitle);
    }
    // Reports only that first missing id, by resource name; the views after it in the order are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
