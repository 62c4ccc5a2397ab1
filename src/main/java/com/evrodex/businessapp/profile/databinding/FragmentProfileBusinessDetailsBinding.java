/*
 * Binds the views of the fragment_profile_business_details layout to typed final fields so callers
 * can reach each child without repeated findViewById calls. Both inflate overloads inflate that
 * layout, optionally add it to a parent, and hand the root to bind. bind looks up every required
 * child by resource id in a fixed order. The first id that resolves to no view stops the lookups
 * and becomes a NullPointerException naming that id; only when all are found does bind call the
 * private constructor, which stores each view. A binding holds no other state, and every field
 * keeps the same view for the binding's lifetime.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.base.feature.common.util.extension.NumberEditText;
import com.evrodex.businessapp.profile.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a binding therefore exists only when every required child was found, which is why each public
 * field can be marked non-null.
 */
public final class FragmentProfileBusinessDetailsBinding implements ViewBinding {
  /**
   * Same object as rootContainer: bind passes rootView, cast to ConstraintLayout, both as this
   * value and as rootContainer, so getRoot() and rootContainer return the one view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Barrier and Guideline are ConstraintLayout helper views, but they are bound like any other
   * child, so removing one from the layout also makes bind fail.
   */
  @NonNull
  public final Barrier barrierNoEmployees;

  @NonNull
  public final Barrier barrierYears;

  /**
   * One toggle per weekday suffix, declared in alphabetical order of the suffix (Fri, Mon, Sat,
   * ...) rather than week order, so field order gives no day sequence.
   */
  @NonNull
  public final ToggleButton btnExecutiveFri;

  @NonNull
  public final ToggleButton btnExecutiveMon;

  @NonNull
  public final ToggleButton btnExecutiveSat;

  @NonNull
  public final ToggleButton btnExecutiveSun;

  @NonNull
  public final ToggleButton btnExecutiveThu;

  @NonNull
  public final ToggleButton btnExecutiveTue;

  @NonNull
  public final ToggleButton btnExecutiveWed;

  /**
   * Typed as a plain ConstraintLayout, not a ChipGroup, so no ChipGroup selection calls are
   * available through this field.
   */
  @NonNull
  public final ConstraintLayout cgWorkingDays;

  /**
   * Seven lunch-hour chips, one per two-letter day suffix, bound from ids chp_lunch_hours_fr
   * through chp_lunch_hours_we in the same alphabetical order as the toggles.
   */
  @NonNull
  public final Chip chpLunchHoursFr;

  @NonNull
  public final Chip chpLunchHoursMo;

  @NonNull
  public final Chip chpLunchHoursSa;

  @NonNull
  public final Chip chpLunchHoursSu;

  @NonNull
  public final Chip chpLunchHoursTh;

  @NonNull
  public final Chip chpLunchHoursTu;

  @NonNull
  public final Chip chpLunchHoursWe;

  /**
   * Work-hour chips follow the same per-day scheme with ids chp_work_hours_*, so each day suffix
   * has one toggle and two chips.
   */
  @NonNull
  public final Chip chpWorkHoursFr;

  @NonNull
  public final Chip chpWorkHoursMo;

  @NonNull
  public final Chip chpWorkHoursSa;

  @NonNull
  public final Chip chpWorkHoursSu;

  @NonNull
  public final Chip chpWorkHoursTh;

  @NonNull
  public final Chip chpWorkHoursTu;

  @NonNull
  public final Chip chpWorkHoursWe;

  /**
   * NumberEditText and CustomEditText are project widget classes; the lookup result is cast to the
   * declared field type, so a view of another class under this id fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final NumberEditText etNoEmployeesDesc;

  @NonNull
  public final CustomEditText etYearsDesc;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivEditNoEmployees;

  @NonNull
  public final ImageView ivEditWorkingHours;

  @NonNull
  public final ImageView ivYearEdit;

  /**
   * Not looked up by id: bind casts rootView itself, so this is the layout root and not a nested
   * container.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvLunchHour;

  @NonNull
  public final TextView tvNoEmployees;

  @NonNull
  public final TextView tvNoEmployeesCancel;

  @NonNull
  public final TextView tvNoEmployeesDesc;

  @NonNull
  public final TextView tvNoEmployeesError;

  @NonNull
  public final TextView tvNoEmployeesSave;

  @NonNull
  public final TextView tvWorkHour;

  @NonNull
  public final TextView tvWorkingDays;

  @NonNull
  public final TextView tvWorkingHours;

  @NonNull
  public final TextView tvWorkingHoursCancel;

  @NonNull
  public final TextView tvWorkingHoursSave;

  @NonNull
  public final TextView tvWorkingTime;

  /**
   * tvYears, tvYearsCancel, tvYearsDesc, tvYearsError and tvYearsSave are bound beside
   * etYearsDesc, ivYearEdit, barrierYears and yearSpin as independent fields; nothing in this
   * class ties their visibility or state together.
   */
  @NonNull
  public final TextView tvYears;

  @NonNull
  public final TextView tvYearsCancel;

  @NonNull
  public final TextView tvYearsDesc;

  @NonNull
  public final TextView tvYearsError;

  @NonNull
  public final TextView tvYearsSave;

  /**
   * The three dividers are bound only as View, so any view class placed under these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerThree;

  @NonNull
  public final View viewDividerTwo;

  @NonNull
  public final AppCompatSpinner yearSpin;

  /**
   * Arguments are positional and many share a type (18 TextViews, 14 Chips), so the argument list
   * in bind must keep exactly this order; swapping two of the same type still compiles but wires
   * fields to the wrong views.
   */
  private FragmentProfileBusinessDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Barrier barrierNoEmployees, @NonNull Barrier barrierYears,
      @NonNull ToggleButton btnExecutiveFri, @NonNull ToggleButton btnExecutiveMon,
      @NonNull ToggleButton btnExecutiveSat, @NonNull ToggleButton btnExecutiveSun,
      @NonNull ToggleButton btnExecutiveThu, @NonNull ToggleButton btnExecutiveTue,
      @NonNull ToggleButton btnExecutiveWed, @NonNull ConstraintLayout cgWorkingDays,
      @NonNull Chip chpLunchHoursFr, @NonNull Chip chpLunchHoursMo, @NonNull Chip chpLunchHoursSa,
      @NonNull Chip chpLunchHoursSu, @NonNull Chip chpLunchHoursTh, @NonNull Chip chpLunchHoursTu,
      @NonNull Chip chpLunchHoursWe, @NonNull Chip chpWorkHoursFr, @NonNull Chip chpWorkHoursMo,
      @NonNull Chip chpWorkHoursSa, @NonNull Chip chpWorkHoursSu, @NonNull Chip chpWorkHoursTh,
      @NonNull Chip chpWorkHoursTu, @NonNull Chip chpWorkHoursWe,
      @NonNull NumberEditText etNoEmployeesDesc, @NonNull CustomEditText etYearsDesc,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivEditNoEmployees, @NonNull ImageView ivEditWorkingHours,
      @NonNull ImageView ivYearEdit, @NonNull ConstraintLayout rootContainer, @NonNull TextView tvDays,
      @NonNull TextView tvLunchHour, @NonNull TextView tvNoEmployees,
      @NonNull TextView tvNoEmployeesCancel, @NonNull TextView tvNoEmployeesDesc,
      @NonNull TextView tvNoEmployeesError, @NonNull TextView tvNoEmployeesSave,
      @NonNull TextView tvWorkHour, @NonNull TextView tvWorkingDays,
      @NonNull TextView tvWorkingHours, @NonNull TextView tvWorkingHoursCancel,
      @NonNull TextView tvWorkingHoursSave, @NonNull TextView tvWorkingTime,
      @NonNull TextView tvYears, @NonNull TextView tvYearsCancel, @NonNull TextView tvYearsDesc,
      @NonNull TextView tvYearsError, @NonNull TextView tvYearsSave, @NonNull View viewDivider,
      @NonNull View viewDividerThree, @NonNull View viewDividerTwo,
      @NonNull AppCompatSpinner yearSpin) {
    // Assignments only; no view is read or changed, so building a binding has no effect on the
    // view tree.
    this.rootLayout = rootLayout;
    this.barrierNoEmployees = barrierNoEmployees;
    this.barrierYears = barrierYears;
    this.btnExecutiveFri = btnExecutiveFri;
    this.btnExecutiveMon = btnExecutiveMon;
    this.btnExecutiveSat = btnExecutiveSat;
    this.btnExecutiveSun = btnExecutiveSun;
    this.btnExecutiveThu = btnExecutiveThu;
    this.btnExecutiveTue = btnExecutiveTue;
    this.btnExecutiveWed = btnExecutiveWed;
    this.cgWorkingDays = cgWorkingDays;
    this.chpLunchHoursFr = chpLunchHoursFr;
    this.chpLunchHoursMo = chpLunchHoursMo;
    this.chpLunchHoursSa = chpLunchHoursSa;
    this.chpLunchHoursSu = chpLunchHoursSu;
    this.chpLunchHoursTh = chpLunchHoursTh;
    this.chpLunchHoursTu = chpLunchHoursTu;
    this.chpLunchHoursWe = chpLunchHoursWe;
    this.chpWorkHoursFr = chpWorkHoursFr;
    this.chpWorkHoursMo = chpWorkHoursMo;
    this.chpWorkHoursSa = chpWorkHoursSa;
    this.chpWorkHoursSu = chpWorkHoursSu;
    this.chpWorkHoursTh = chpWorkHoursTh;
    this.chpWorkHoursTu = chpWorkHoursTu;
    this.chpWorkHoursWe = chpWorkHoursWe;
    this.etNoEmployeesDesc = etNoEmployeesDesc;
    this.etYearsDesc = etYearsDesc;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEditNoEmployees = ivEditNoEmployees;
    this.ivEditWorkingHours = ivEditWorkingHours;
    this.ivYearEdit = ivYearEdit;
    this.rootContainer = rootContainer;
    this.tvDays = tvDays;
    this.tvLunchHour = tvLunchHour;
    this.tvNoEmployees = tvNoEmployees;
    this.tvNoEmployeesCancel = tvNoEmployeesCancel;
    this.tvNoEmployeesDesc = tvNoEmployeesDesc;
    this.tvNoEmployeesError = tvNoEmployeesError;
    this.tvNoEmployeesSave = tvNoEmployeesSave;
    this.tvWorkHour = tvWorkHour;
    this.tvWorkingDays = tvWorkingDays;
    this.tvWorkingHours = tvWorkingHours;
    this.tvWorkingHoursCancel = tvWorkingHoursCancel;
    this.tvWorkingHoursSave = tvWorkingHoursSave;
    this.tvWorkingTime = tvWorkingTime;
    this.tvYears = tvYears;
    this.tvYearsCancel = tvYearsCancel;
    this.tvYearsDesc = tvYearsDesc;
    this.tvYearsError = tvYearsError;
    this.tvYearsSave = tvYearsSave;
    this.viewDivider = viewDivider;
    this.viewDividerThree = viewDividerThree;
    this.viewDividerTwo = viewDividerTwo;
    this.yearSpin = yearSpin;
  }

  /**
   * Returns the view given to bind, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached; the
   * caller adds it wherever needed.
   */
  @NonNull
  public static FragmentProfileBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentProfileBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while leaving attachment to the step below; with true the call would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_business_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's ConstraintLayout root; it either returns a complete
   * binding or throws, never a partial one.
   */
  @NonNull
  public static FragmentProfileBusinessDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out to the exception code after the block, while the
    // success path returns from inside it, so control reaches the throw only when some id was not
    // found.
    missingId: {
      // Lookups run in alphabetical id order; if tv_days and yearSpin were both absent, the block
      // exits at tv_days and only that id is reported, since later lookups never run.
      id = R.id.barrier_no_employees;
      Barrier barrierNoEmployees = ViewBindings.findChildViewById(rootView, id);
      if (barrierNoEmployees == null) {
        break missingId;
      }

      id = R.id.barrier_years;
      Barrier barrierYears = ViewBindings.findChildViewById(rootView, id);
      if (barrierYears == null) {
        break missingId;
      }

      id = R.id.btnExecutiveFri;
      ToggleButton btnExecutiveFri = ViewBindings.findChildViewById(rootView, id);
      if (btnExecutiveFri == null) {
        break missingId;
      }

      id = R.id.btnExecutiveMon;
      ToggleButton btnExecutiveMon = ViewBindings.findChildViewById(rootView, id);
      if (btnExecutiveMon == null) {
        break missingId;
      }

      id = R.id.btnExecutiveSat;
      ToggleButton btnExecutiveSat = ViewBindings.findChildViewById(rootView, id);
      if (btnExecutiveSat == null) {
        break missingId;
      }

      id = R.id.btnExecutiveSun;
      ToggleButton btnExecutiveSun = ViewBindings.findChildViewById(rootView, id);
      if (btnExecutiveSun == null) {
        break missingId;
      }

      id = R.id.btnExecutiveThu;
      ToggleButton btnExecutiveThu = ViewBindings.findChildViewById(rootView, id);
      if (btnExecutiveThu == null) {
        break missingId;
      }

      id = R.id.btnExecutiveTue;
      ToggleButton btnExecutiveTue = ViewBindings.findChildViewById(rootView, id);
      if (btnExecutiveTue == null) {
        break missingId;
      }

      id = R.id.btnExecutiveWed;
      ToggleButton btnExecutiveWed = ViewBindings.findChildViewById(rootView, id);
      if (btnExecutiveWed == null) {
        break missingId;
      }

      id = R.id.cg_working_days;
      ConstraintLayout cgWorkingDays = ViewBindings.findChildViewById(rootView, id);
      if (cgWorkingDays == null) {
        break missingId;
      }

      id = R.id.chp_lunch_hours_fr;
      Chip chpLunchHoursFr = ViewBindings.findChildViewById(rootView, id);
      if (chpLunchHoursFr == null) {
        break missingId;
      }

      id = R.id.chp_lunch_hours_mo;
      Chip chpLunchHoursMo = ViewBindings.findChildViewById(rootView, id);
      if (chpLunchHoursMo == null) {
        break missingId;
      }

      id = R.id.chp_lunch_hours_sa;
      Chip chpLunchHoursSa = ViewBindings.findChildViewById(rootView, id);
      if (chpLunchHoursSa == null) {
        break missingId;
      }

      id = R.id.chp_lunch_hours_su;
      Chip chpLunchHoursSu = ViewBindings.findChildViewById(rootView, id);
      if (chpLunchHoursSu == null) {
        break missingId;
      }

      id = R.id.chp_lunch_hours_th;
      Chip chpLunchHoursTh = ViewBindings.findChildViewById(rootView, id);
      if (chpLunchHoursTh == null) {
        break missingId;
      }

      id = R.id.chp_lunch_hours_tu;
      Chip chpLunchHoursTu = ViewBindings.findChildViewById(rootView, id);
      if (chpLunchHoursTu == null) {
        break missingId;
      }

      id = R.id.chp_lunch_hours_we;
      Chip chpLunchHoursWe = ViewBindings.findChildViewById(rootView, id);
      if (chpLunchHoursWe == null) {
        break missingId;
      }

      id = R.id.chp_work_hours_fr;
      Chip chpWorkHoursFr = ViewBindings.findChildViewById(rootView, id);
      if (chpWorkHoursFr == null) {
        break missingId;
      }

      id = R.id.chp_work_hours_mo;
      Chip chpWorkHoursMo = ViewBindings.findChildViewById(rootView, id);
      if (chpWorkHoursMo == null) {
        break missingId;
      }

      id = R.id.chp_work_hours_sa;
      Chip chpWorkHoursSa = ViewBindings.findChildViewById(rootView, id);
      if (chpWorkHoursSa == null) {
        break missingId;
      }

      id = R.id.chp_work_hours_su;
      Chip chpWorkHoursSu = ViewBindings.findChildViewById(rootView, id);
      if (chpWorkHoursSu == null) {
        break missingId;
      }

      id = R.id.chp_work_hours_th;
      Chip chpWorkHoursTh = ViewBindings.findChildViewById(rootView, id);
      if (chpWorkHoursTh == null) {
        break missingId;
      }

      id = R.id.chp_work_hours_tu;
      Chip chpWorkHoursTu = ViewBindings.findChildViewById(rootView, id);
      if (chpWorkHoursTu == null) {
        break missingId;
      }

      id = R.id.chp_work_hours_we;
      Chip chpWorkHoursWe = ViewBindings.findChildViewById(rootView, id);
      if (chpWorkHoursWe == null) {
        break missingId;
      }

      id = R.id.et_no_employees_desc;
      NumberEditText etNoEmployeesDesc = ViewBindings.findChildViewById(rootView, id);
      if (etNoEmployeesDesc == null) {
        break missingId;
      }

      id = R.id.et_years_desc;
      CustomEditText etYearsDesc = ViewBindings.findChildViewById(rootView, id);
      if (etYearsDesc == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_edit_no_employees;
      ImageView ivEditNoEmployees = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNoEmployees == null) {
        break missingId;
      }

      id = R.id.iv_edit_working_hours;
      ImageView ivEditWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWorkingHours == null) {
        break missingId;
      }

      id = R.id.iv_year_edit;
      ImageView ivYearEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivYearEdit == null) {
        break missingId;
      }

      // A cast, not a lookup, sits here between ids: if rootView is not a ConstraintLayout this
      // throws ClassCastException, but only after the 31 lookups above have all succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_lunch_hour;
      TextView tvLunchHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLunchHour == null) {
        break missingId;
      }

      id = R.id.tv_no_employees;
      TextView tvNoEmployees = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEmployees == null) {
        break missingId;
      }

      id = R.id.tv_no_employees_cancel;
      TextView tvNoEmployeesCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEmployeesCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_employees_desc;
      TextView tvNoEmployeesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEmployeesDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_employees_error;
      TextView tvNoEmployeesError = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEmployeesError == null) {
        break missingId;
      }

      id = R.id.tv_no_employees_save;
      TextView tvNoEmployeesSave = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEmployeesSave == null) {
        break missingId;
      }

      id = R.id.tv_work_hour;
      TextView tvWorkHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHour == null) {
        break missingId;
      }

      id = R.id.tv_working_days;
      TextView tvWorkingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDays == null) {
        break missingId;
      }

      id = R.id.tv_working_hours;
      TextView tvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      id = R.id.tv_working_hours_cancel;
      TextView tvWorkingHoursCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHoursCancel == null) {
        break missingId;
      }

      id = R.id.tv_working_hours_save;
      TextView tvWorkingHoursSave = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHoursSave == null) {
        break missingId;
      }

      id = R.id.tv_working_time;
      TextView tvWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingTime == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      id = R.id.tv_years_cancel;
      TextView tvYearsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsCancel == null) {
        break missingId;
      }

      id = R.id.tv_years_desc;
      TextView tvYearsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsDesc == null) {
        break missingId;
      }

      id = R.id.tv_years_error;
      TextView tvYearsError = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsError == null) {
        break missingId;
      }

      id = R.id.tv_years_save;
      TextView tvYearsSave = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsSave == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_three;
      View viewDividerThree = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerThree == null) {
        break missingId;
      }

      id = R.id.view_divider_two;
      View viewDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTwo == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 53 required children were found.
      id = R.id.yearSpin;
      AppCompatSpinner yearSpin = ViewBindings.findChildViewById(rootView, id);
      if (yearSpin == null) {
        break missingId;
      }

      // rootView is passed first as the root, then each found view follows in the same order as
      // the constructor parameters.
      return new FragmentProfileBusinessDetailsBinding((ConstraintLayout) rootView,
          barrierNoEmployees, barrierYears, btnExecutiveFri, btnExecutiveMon, btnExecutiveSat,
          btnExecutiveSun, btnExecutiveThu, btnExecutiveTue, btnExecutiveWed, cgWorkingDays,
          chpLunchHoursFr, chpLunchHoursMo, chpLunchHoursSa, chpLunchHoursSu, chpLunchHoursTh,
          chpLunchHoursTu, chpLunchHoursWe, chpWorkHoursFr, chpWorkHoursMo, chpWorkHoursSa,
          chpWorkHoursSu, chpWorkHoursTh, chpWorkHoursTu, chpWorkHoursWe, etNoEmployeesDesc,
          etYearsDesc, guidelineEnd, guidelineStart, ivEditNoEmployees, ivEditWorkingHours,
          ivYearEdit, rootContainer, tvDays, tvLunchHour, tvNoEmployees, tvNoEmployeesCancel,
          tvNoEmployeesDesc, tvNoEmployeesError, tvNoEmployeesSave, tvWorkHour, tvWorkingDays,
          tvWorkingHours, tvWorkingHoursCancel, tvWorkingHoursSave, tvWorkingTime, tvYears,
          tvYearsCancel, tvYearsDesc, tvYearsError, tvYearsSave, viewDivider, viewDividerThree,
          viewDividerTwo, yearSpin);
    }
    // id still holds the value set just before the failing lookup, so the message carries that
    // view's full resource name in the package:type/entry form returned by getResourceName, for
    // example ending in id/tv_years_error when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException, so code that wants to handle a layout mismatch has to catch
    // that type or a supertype.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
