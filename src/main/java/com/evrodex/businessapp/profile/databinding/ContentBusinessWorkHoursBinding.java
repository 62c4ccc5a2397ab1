/*
 * Binds the content_business_work_hours layout to typed fields: seven day buttons and two text
 * views for work and lunch hours, all under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind looks up each id in turn and stops at the first absent one,
 * throwing a NullPointerException with that id's resource name. If every id is found, it builds
 * the binding.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentBusinessWorkHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button friButton;

  @NonNull
  public final Button monButton;

  @NonNull
  public final Button satButton;

  @NonNull
  public final Button sunButton;

  @NonNull
  public final Button thuButton;

  @NonNull
  public final Button tueButton;

  @NonNull
  public final Button wedButton;

  @NonNull
  public final TextView lunchHourText;

  @NonNull
  public final TextView workHourText;

  /**
   * All seven day buttons share the Button type and are passed by position from bind, so bind's
   * argument order must match this parameter order. A swap, such as monButton for friButton,
   * compiles and wires the wrong day.
   */
  private ContentBusinessWorkHoursBinding(@NonNull LinearLayout rootView,
      @NonNull Button friButton, @NonNull Button monButton, @NonNull Button satButton,
      @NonNull Button sunButton, @NonNull Button thuButton, @NonNull Button tueButton,
      @NonNull Button wedButton, @NonNull TextView lunchHourText, @NonNull TextView workHourText) {
    this.rootView = rootView;
    this.friButton = friButton;
    this.monButton = monButton;
    this.satButton = satButton;
    this.sunButton = sunButton;
    this.thuButton = thuButton;
    this.tueButton = tueButton;
    this.wedButton = wedButton;
    this.lunchHourText = lunchHourText;
    this.workHourText = workHourText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBusinessWorkHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBusinessWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; the attach below needs a
    // non-null parent when it is requested.
    View root = inflater.inflate(R.layout.content_business_work_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Lookups go in id-name order (btnFri, btnMon, btnSat, btnSun, btnThu, btnTue, btnWed, then
   * tvLunchHour, tvWorkHour), not in weekday order. With btnMon and btnWed both missing, the
   * message names btnMon.
   */
  @NonNull
  public static ContentBusinessWorkHoursBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the error.
    int id;
    missingId: {
      id = R.id.btnFri;
      Button friButton = ViewBindings.findChildViewById(rootView, id);
      if (friButton == null) {
        break missingId;
      }

      id = R.id.btnMon;
      Button monButton = ViewBindings.findChildViewById(rootView, id);
      if (monButton == null) {
        break missingId;
      }

      id = R.id.btnSat;
      Button satButton = ViewBindings.findChildViewById(rootView, id);
      if (satButton == null) {
        break missingId;
      }

      id = R.id.btnSun;
      Button sunButton = ViewBindings.findChildViewById(rootView, id);
      if (sunButton == null) {
        break missingId;
      }

      id = R.id.btnThu;
      Button thuButton = ViewBindings.findChildViewById(rootView, id);
      if (thuButton == null) {
        break missingId;
      }

      id = R.id.btnTue;
      Button tueButton = ViewBindings.findChildViewById(rootView, id);
      if (tueButton == null) {
        break missingId;
      }

      id = R.id.btnWed;
      Button wedButton = ViewBindings.findChildViewById(rootView, id);
      if (wedButton == null) {
        break missingId;
      }

      id = R.id.tvLunchHour;
      TextView lunchHourText = ViewBindings.findChildViewById(rootView, id);
      if (lunchHourText == null) {
        break missingId;
      }

      id = R.id.tvWorkHour;
      TextView workHourText = ViewBindings.findChildViewById(rootView, id);
      if (workHourText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed. So a wrong root
      // type shows up as a ClassCastException only when all nine ids exist.
      return new ContentBusinessWorkHoursBinding((LinearLayout) rootView, friButton, monButton,
          satButton, sunButton, thuButton, tueButton, wedButton, lunchHourText, workHourText);
    }
    // id still holds the failed lookup; getResourceName gives the full package:id/name string used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
