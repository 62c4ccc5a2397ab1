/*
 * Binds the content_executive_work_hours layout to typed fields. Each weekday has a ToggleButton
 * and a TextView for its hours, and four Guidelines frame them inside a ConstraintLayout root.
 * inflate creates the tree and hands the root to bind. bind resolves all eighteen ids in a fixed
 * order and either returns the filled binding or throws a NullPointerException naming the first id
 * it could not find. The root is cast to ConstraintLayout only once every lookup succeeds.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentExecutiveWorkHoursBinding implements ViewBinding {
  /**
   * Returned by getRoot; no other field of this binding refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields come from the ids bottom_margin, left_margin, right_margin and
   * top_margin, and are looked up like every other view.
   */
  @NonNull
  public final Guideline bottomMargin;

  /**
   * Each weekday has a pair, such as btnExecutiveFri with tvFriWorkHour. The two halves of a pair
   * are looked up far apart in bind, so changing one day means editing two places there.
   */
  @NonNull
  public final ToggleButton friExecutiveToggle;

  @NonNull
  public final TextView friWorkHourText;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final ToggleButton monExecutiveToggle;

  @NonNull
  public final TextView monWorkHourText;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final ToggleButton satExecutiveToggle;

  @NonNull
  public final TextView satWorkHourText;

  @NonNull
  public final ToggleButton sunExecutiveToggle;

  @NonNull
  public final TextView sunWorkHourText;

  @NonNull
  public final ToggleButton thuExecutiveToggle;

  @NonNull
  public final TextView thuWorkHourText;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final ToggleButton tueExecutiveToggle;

  @NonNull
  public final TextView tueWorkHourText;

  @NonNull
  public final ToggleButton wedExecutiveToggle;

  @NonNull
  public final TextView wedWorkHourText;

  /**
   * bind passes these arguments by position. Seven ToggleButtons, seven TextViews and four
   * Guidelines share types, so a swapped argument, such as leftMargin for rightMargin, compiles
   * and binds the wrong view.
   */
  private ContentExecutiveWorkHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull ToggleButton friExecutiveToggle,
      @NonNull TextView friWorkHourText, @NonNull Guideline leftMargin,
      @NonNull ToggleButton monExecutiveToggle, @NonNull TextView monWorkHourText,
      @NonNull Guideline rightMargin, @NonNull ToggleButton satExecutiveToggle,
      @NonNull TextView satWorkHourText, @NonNull ToggleButton sunExecutiveToggle,
      @NonNull TextView sunWorkHourText, @NonNull ToggleButton thuExecutiveToggle,
      @NonNull TextView thuWorkHourText, @NonNull Guideline topMargin,
      @NonNull ToggleButton tueExecutiveToggle, @NonNull TextView tueWorkHourText,
      @NonNull ToggleButton wedExecutiveToggle, @NonNull TextView wedWorkHourText) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.friExecutiveToggle = friExecutiveToggle;
    this.friWorkHourText = friWorkHourText;
    this.leftMargin = leftMargin;
    this.monExecutiveToggle = monExecutiveToggle;
    this.monWorkHourText = monWorkHourText;
    this.rightMargin = rightMargin;
    this.satExecutiveToggle = satExecutiveToggle;
    this.satWorkHourText = satWorkHourText;
    this.sunExecutiveToggle = sunExecutiveToggle;
    this.sunWorkHourText = sunWorkHourText;
    this.thuExecutiveToggle = thuExecutiveToggle;
    this.thuWorkHourText = thuWorkHourText;
    this.topMargin = topMargin;
    this.tueExecutiveToggle = tueExecutiveToggle;
    this.tueWorkHourText = tueWorkHourText;
    this.wedExecutiveToggle = wedExecutiveToggle;
    this.wedWorkHourText = wedWorkHourText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExecutiveWorkHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExecutiveWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached afterwards, only if attachToParent
    // is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.content_executive_work_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow the id names: bottom_margin, then the seven btnExecutive ids (Fri, Mon, Sat,
   * Sun, Thu, Tue, Wed), then the left, right and top margins, then the seven tv ids. With
   * btnExecutiveSun and btnExecutiveThu both missing, the message names btnExecutiveSun, because
   * it is checked first.
   */
  @NonNull
  public static ContentExecutiveWorkHoursBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the error.
    int id;
    // Any null lookup leaves this block through break and reaches the throw below; the block can
    // only end normally by returning.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btnExecutiveFri;
      ToggleButton friExecutiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (friExecutiveToggle == null) {
        break missingId;
      }

      id = R.id.btnExecutiveMon;
      ToggleButton monExecutiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (monExecutiveToggle == null) {
        break missingId;
      }

      id = R.id.btnExecutiveSat;
      ToggleButton satExecutiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (satExecutiveToggle == null) {
        break missingId;
      }

      id = R.id.btnExecutiveSun;
      ToggleButton sunExecutiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (sunExecutiveToggle == null) {
        break missingId;
      }

      id = R.id.btnExecutiveThu;
      ToggleButton thuExecutiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (thuExecutiveToggle == null) {
        break missingId;
      }

      id = R.id.btnExecutiveTue;
      ToggleButton tueExecutiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (tueExecutiveToggle == null) {
        break missingId;
      }

      id = R.id.btnExecutiveWed;
      ToggleButton wedExecutiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (wedExecutiveToggle == null) {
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

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tvFriWorkHour;
      TextView friWorkHourText = ViewBindings.findChildViewById(rootView, id);
      if (friWorkHourText == null) {
        break missingId;
      }

      id = R.id.tvMonWorkHour;
      TextView monWorkHourText = ViewBindings.findChildViewById(rootView, id);
      if (monWorkHourText == null) {
        break missingId;
      }

      id = R.id.tvSatWorkHour;
      TextView satWorkHourText = ViewBindings.findChildViewById(rootView, id);
      if (satWorkHourText == null) {
        break missingId;
      }

      id = R.id.tvSunWorkHour;
      TextView sunWorkHourText = ViewBindings.findChildViewById(rootView, id);
      if (sunWorkHourText == null) {
        break missingId;
      }

      id = R.id.tvThuWorkHour;
      TextView thuWorkHourText = ViewBindings.findChildViewById(rootView, id);
      if (thuWorkHourText == null) {
        break missingId;
      }

      id = R.id.tvTueWorkHour;
      TextView tueWorkHourText = ViewBindings.findChildViewById(rootView, id);
      if (tueWorkHourText == null) {
        break missingId;
      }

      id = R.id.tvWedWorkHour;
      TextView wedWorkHourText = ViewBindings.findChildViewById(rootView, id);
      if (wedWorkHourText == null) {
        break missingId;
      }

      // The root cast happens here, after all eighteen lookups. So a root that is not a
      // ConstraintLayout fails with ClassCastException only when every id is present.
      return new ContentExecutiveWorkHoursBinding((ConstraintLayout) rootView, bottomMargin,
          friExecutiveToggle, friWorkHourText, leftMargin, monExecutiveToggle, monWorkHourText,
          rightMargin, satExecutiveToggle, satWorkHourText, sunExecutiveToggle, sunWorkHourText,
          thuExecutiveToggle, thuWorkHourText, topMargin, tueExecutiveToggle, tueWorkHourText,
          wedExecutiveToggle, wedWorkHourText);
    }
    // Resolves the numeric id of the failed lookup to its package:id/name string for the message.
    // id still holds that value because no assignment follows a failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
