/*
 * Wraps the activity_tme_renewal_v2 layout, whose root is a NestedScrollView, in a holder of typed
 * references: twenty-six children found by id, plus the root itself exposed as scrollView. Both
 * inflate overloads create the tree and pass it to bind, which resolves the children one at a time
 * in a fixed order and stops at the first id that has no view. The constructor only stores what
 * bind found, so the fields are final and each is non-null once the holder exists.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTmeRenewalV2Binding implements ViewBinding {
  /**
   * This is the same object as scrollView; getRoot returns this one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bonusAmount;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clParentTmeRenewal;

  @NonNull
  public final ImageView dashedSeparator;

  /**
   * This is a LinearLayout child; only its reference is stored, and its own children are not
   * bound.
   */
  @NonNull
  public final LinearLayout itemProjection;

  /**
   * A ConstraintLayout Guideline draws nothing. Holding a reference to it lets callers reposition
   * it at runtime through its guide begin or percent setters.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView packageAmount;

  /**
   * This field is not looked up by id: bind assigns the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View primeBg;

  @NonNull
  public final TextView projectedLeads;

  /**
   * This is a second inner ConstraintLayout besides clParentTmeRenewal, found by the id
   * projection_layout.
   */
  @NonNull
  public final ConstraintLayout projectionLayout;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView serviceLabel;

  @NonNull
  public final TextView subCat;

  @NonNull
  public final TextView subCatLabel;

  @NonNull
  public final TextView subType;

  @NonNull
  public final TextView subTypeLabel;

  @NonNull
  public final TextView taxDec;

  @NonNull
  public final TextView tvBonusLeads;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMPC;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvProjTitle;

  @NonNull
  public final TextView tvProjectionPeriod;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type, so
   * swapping two TextViews or two Views would still compile but bind the wrong widgets.
   */
  private ActivityTmeRenewalV2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView bonusAmount, @NonNull Button btnPay,
      @NonNull ConstraintLayout clParentTmeRenewal, @NonNull ImageView dashedSeparator,
      @NonNull LinearLayout itemProjection, @NonNull Guideline leftMargin,
      @NonNull TextView packageAmount, @NonNull NestedScrollView scrollView,
      @NonNull View primeBg, @NonNull TextView projectedLeads,
      @NonNull ConstraintLayout projectionLayout, @NonNull Guideline rightMargin,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull TextView serviceLabel, @NonNull TextView subCat, @NonNull TextView subCatLabel,
      @NonNull TextView subType, @NonNull TextView subTypeLabel, @NonNull TextView taxDec,
      @NonNull TextView tvBonusLeads, @NonNull TextView tvDuration, @NonNull TextView tvMPC,
      @NonNull TextView tvPackageName, @NonNull TextView tvProjTitle,
      @NonNull TextView tvProjectionPeriod) {
    this.rootView = rootView;
    this.bonusAmount = bonusAmount;
    this.btnPay = btnPay;
    this.clParentTmeRenewal = clParentTmeRenewal;
    this.dashedSeparator = dashedSeparator;
    this.itemProjection = itemProjection;
    this.leftMargin = leftMargin;
    this.packageAmount = packageAmount;
    this.scrollView = scrollView;
    this.primeBg = primeBg;
    this.projectedLeads = projectedLeads;
    this.projectionLayout = projectionLayout;
    this.rightMargin = rightMargin;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.serviceLabel = serviceLabel;
    this.subCat = subCat;
    this.subCatLabel = subCatLabel;
    this.subType = subType;
    this.subTypeLabel = subTypeLabel;
    this.taxDec = taxDec;
    this.tvBonusLeads = tvBonusLeads;
    this.tvDuration = tvDuration;
    this.tvMPC = tvMPC;
    this.tvPackageName = tvPackageName;
    this.tvProjTitle = tvProjTitle;
    this.tvProjectionPeriod = tvProjectionPeriod;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmeRenewalV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that depend on a parent's LayoutParams take
    // effect only once the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmeRenewalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so it gets parent's layout parameters. addView below
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tme_renewal_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmeRenewalV2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Every lookup follows one pattern: assign id, find the child, break on null. The break lands
    // after the block with id still naming the failed view.
    missingId: {
      id = R.id.bonusAmount;
      // The target type comes from the local variable through generic inference, so a child with
      // this id but of another class throws ClassCastException instead of breaking out.
      TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clParentTmeRenewal;
      // This view is found as a descendant of the root and is distinct from scrollView, because
      // the lookup searches below the root.
      ConstraintLayout clParentTmeRenewal = ViewBindings.findChildViewById(rootView, id);
      if (clParentTmeRenewal == null) {
        break missingId;
      }

      id = R.id.dashedSeparator;
      ImageView dashedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dashedSeparator == null) {
        break missingId;
      }

      id = R.id.item_projection;
      LinearLayout itemProjection = ViewBindings.findChildViewById(rootView, id);
      if (itemProjection == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.packageAmount;
      TextView packageAmount = ViewBindings.findChildViewById(rootView, id);
      if (packageAmount == null) {
        break missingId;
      }

      // The root doubles as scrollView without a lookup, so it can never be the reported missing
      // view. A root of another class throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.primeBg;
      // This view is bound as a plain View, so the lookup fails only when the id is absent.
      View primeBg = ViewBindings.findChildViewById(rootView, id);
      if (primeBg == null) {
        break missingId;
      }

      id = R.id.projectedLeads;
      TextView projectedLeads = ViewBindings.findChildViewById(rootView, id);
      if (projectedLeads == null) {
        break missingId;
      }

      id = R.id.projection_layout;
      ConstraintLayout projectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectionLayout == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.separator1;
      // The three separators are plain Views too and are checked in numeric order, so a missing
      // separator1 is reported before separator2 or separator3.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.serviceLabel;
      TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.subCat;
      TextView subCat = ViewBindings.findChildViewById(rootView, id);
      if (subCat == null) {
        break missingId;
      }

      id = R.id.subCatLabel;
      TextView subCatLabel = ViewBindings.findChildViewById(rootView, id);
      if (subCatLabel == null) {
        break missingId;
      }

      id = R.id.subType;
      TextView subType = ViewBindings.findChildViewById(rootView, id);
      if (subType == null) {
        break missingId;
      }

      id = R.id.subTypeLabel;
      TextView subTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTypeLabel == null) {
        break missingId;
      }

      id = R.id.taxDec;
      TextView taxDec = ViewBindings.findChildViewById(rootView, id);
      if (taxDec == null) {
        break missingId;
      }

      id = R.id.tvBonusLeads;
      TextView tvBonusLeads = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLeads == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMPC;
      TextView tvMPC = ViewBindings.findChildViewById(rootView, id);
      if (tvMPC == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // From here the ids switch to underscore form while the fields stay camel case. Each
      // id-to-field pairing is fixed in this method, not derived from the name.
      id = R.id.tv_proj_title;
      TextView tvProjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjTitle == null) {
        break missingId;
      }

      // This is the last check: if every earlier lookup succeeded and only this id is absent, the
      // message names tv_projection_period.
      id = R.id.tv_projection_period;
      TextView tvProjectionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionPeriod == null) {
        break missingId;
      }

      // scrollView is passed both as the cast root and as its own argument, so two fields refer to
      // one object.
      return new ActivityTmeRenewalV2Binding((NestedScrollView) rootView, bonusAmount, btnPay,
          clParentTmeRenewal, dashedSeparator, itemProjection, leftMargin, packageAmount,
          scrollView, primeBg, projectedLeads, projectionLayout, rightMargin, separator1,
          separator2, separator3, serviceLabel, subCat, subCatLabel, subType, subTypeLabel, taxDec,
          tvBonusLeads, tvDuration, tvMPC, tvPackageName, tvProjTitle, tvProjectionPeriod);
    }
    // getResourceName expands id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
