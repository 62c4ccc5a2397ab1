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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

/**
 * Holds the thirteen views of activity_acia_intro. bind builds an instance only when all of them
 * are found, so no field here is ever null.
 */
public final class ActivityAciaIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceedAcia;

  @NonNull
  public final TextView businessAccountTxt;

  @NonNull
  public final TextView confirmDetailsTxt;

  @NonNull
  public final TextView guideSteps1;

  @NonNull
  public final TextView guideSteps1Txt;

  @NonNull
  public final TextView guideSteps2;

  @NonNull
  public final TextView guideSteps2Txt;

  @NonNull
  public final TextView guideSteps3;

  @NonNull
  public final TextView guideSteps3Txt;

  @NonNull
  public final TextView guideStepsTxt;

  /**
   * Guidelines are looked up like any other view. Removing one from the layout makes bind throw,
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final ImageView tickCircle;

  private ActivityAciaIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceedAcia, @NonNull TextView businessAccountTxt,
      @NonNull TextView confirmDetailsTxt, @NonNull TextView guideSteps1,
      @NonNull TextView guideSteps1Txt, @NonNull TextView guideSteps2,
      @NonNull TextView guideSteps2Txt, @NonNull TextView guideSteps3,
      @NonNull TextView guideSteps3Txt, @NonNull TextView guideStepsTxt,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin, @NonNull ImageView tickCircle) {
    this.rootView = rootView;
    this.btnProceedAcia = btnProceedAcia;
    this.businessAccountTxt = businessAccountTxt;
    this.confirmDetailsTxt = confirmDetailsTxt;
    this.guideSteps1 = guideSteps1;
    this.guideSteps1Txt = guideSteps1Txt;
    this.guideSteps2 = guideSteps2;
    this.guideSteps2Txt = guideSteps2Txt;
    this.guideSteps3 = guideSteps3;
    this.guideSteps3Txt = guideSteps3Txt;
    this.guideStepsTxt = guideStepsTxt;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.tickCircle = tickCircle;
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
  public static ActivityAciaIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAciaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and attachToParent is handled below, so bind sees the layout
    // root rather than the parent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_acia_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAciaIntroBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Views are checked in this order. When several are missing, only the first one checked is
      // reported.
      id = R.id.btnProceedAcia;
      Button btnProceedAcia = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedAcia == null) {
        break missingId;
      }

      // The layout id is business_account_txt while the field is businessAccountTxt. The exception
      // reports the id form.
      id = R.id.business_account_txt;
      TextView businessAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (businessAccountTxt == null) {
        break missingId;
      }

      id = R.id.confirm_details_txt;
      TextView confirmDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsTxt == null) {
        break missingId;
      }

      id = R.id.guide_steps1;
      TextView guideSteps1 = ViewBindings.findChildViewById(rootView, id);
      if (guideSteps1 == null) {
        break missingId;
      }

      id = R.id.guide_steps1_txt;
      TextView guideSteps1Txt = ViewBindings.findChildViewById(rootView, id);
      if (guideSteps1Txt == null) {
        break missingId;
      }

      id = R.id.guide_steps2;
      TextView guideSteps2 = ViewBindings.findChildViewById(rootView, id);
      if (guideSteps2 == null) {
        break missingId;
      }

      id = R.id.guide_steps2_txt;
      TextView guideSteps2Txt = ViewBindings.findChildViewById(rootView, id);
      if (guideSteps2Txt == null) {
        break missingId;
      }

      id = R.id.guide_steps3;
      TextView guideSteps3 = ViewBindings.findChildViewById(rootView, id);
      if (guideSteps3 == null) {
        break missingId;
      }

      id = R.id.guide_steps3_txt;
      TextView guideSteps3Txt = ViewBindings.findChildViewById(rootView, id);
      if (guideSteps3Txt == null) {
        break missingId;
      }

      id = R.id.guide_steps_txt;
      TextView guideStepsTxt = ViewBindings.findChildViewById(rootView, id);
      if (guideStepsTxt == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.tick_circle;
      ImageView tickCircle = ViewBindings.findChildViewById(rootView, id);
      if (tickCircle == null) {
        break missingId;
      }

      // This cast is unchecked, so binding a view whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityAciaIntroBinding((ConstraintLayout) rootView, btnProceedAcia,
          businessAccountTxt, confirmDetailsTxt, guideSteps1, guideSteps1Txt, guideSteps2,
          guideSteps2Txt, guideSteps3, guideSteps3Txt, guideStepsTxt, leftMargin, rightMargin,
          tickCircle);
    }
    // Reached only through break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
