/*
 * Wraps the activity_jd_business_details layout in a binding object whose public final fields
 * point at eight child views plus the root. inflate and inflateAndAttach inflate the layout and
 * pass its root to bind. bind looks up every child by id and calls the private constructor only
 * when all of them are found. Otherwise it throws, so no partly filled binding is ever returned.
 * The fields are set once in the constructor, so they keep referring to the views found at bind
 * time.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJdBusinessDetailsBinding implements ViewBinding {
  /**
   * Holds the same object as rootView. It is private and exposed through getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnAddBusiness;

  @NonNull
  public final TextView jdBizTitle;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final ConstraintLayout llBusinessCard;

  /**
   * Not a looked-up child: bind passes the root itself here, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView txtBusinessName;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtProceed;

  private ActivityJdBusinessDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnAddBusiness, @NonNull TextView jdBizTitle, @NonNull Guideline leftMargin,
      @NonNull ConstraintLayout llBusinessCard, @NonNull ConstraintLayout rootView,
      @NonNull Guideline rightMargin, @NonNull TextView txtBusinessName,
      @NonNull TextView txtCity, @NonNull TextView txtProceed) {
    this.root = root;
    this.btnAddBusiness = btnAddBusiness;
    this.jdBizTitle = jdBizTitle;
    this.leftMargin = leftMargin;
    this.llBusinessCard = llBusinessCard;
    this.rootView = rootView;
    this.rightMargin = rightMargin;
    this.txtBusinessName = txtBusinessName;
    this.txtCity = txtCity;
    this.txtProceed = txtProceed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityJdBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a parent.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityJdBusinessDetailsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs. The parent still supplies layout params. Because attaching
    // is then done by hand, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jd_business_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdBusinessDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in this order, so when several views are missing only the first one's id is
    // reported. A null from ViewBindings.findChildViewById counts as missing.
    missingId: {
      id = R.id.btnAddBusiness;
      Button btnAddBusiness = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddBusiness == null) {
        break missingId;
      }

      id = R.id.jdBizTitle;
      TextView jdBizTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jdBizTitle == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.llBusinessCard;
      ConstraintLayout llBusinessCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBusinessCard == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.txtBusinessName;
      TextView txtBusinessName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessName == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtProceed;
      TextView txtProceed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProceed == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root is passed twice, once as root
      // and once as rootView_.
      return new ActivityJdBusinessDetailsBinding((ConstraintLayout) rootView, btnAddBusiness,
          jdBizTitle, leftMargin, llBusinessCard, rootView_, rightMargin, txtBusinessName, txtCity,
          txtProceed);
    }
    // getResourceName turns the integer left in id into that resource's name for the message, so a
    // missing txtCity is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
