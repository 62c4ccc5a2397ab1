/*
 * Wraps the activity_campaign_pause layout in an object holding typed, final references to its
 * views. Callers either inflate the layout through one of the inflate overloads or pass an
 * already-inflated root to bind, and both routes end in bind. bind looks up each required child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. Only
 * when every lookup succeeds does it cast the root to ConstraintLayout and call the private
 * constructor, so a constructed instance never holds a null field. The object keeps no other state
 * and adds no behaviour beyond getRoot.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.campaign.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances can only
 * come from inflate or bind because the constructor is private.
 */
public final class ActivityCampaignPauseBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed only through getRoot. It is the same object
   * bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Looked up as a plain View, so any widget type carrying the btn_block id satisfies the lookup
   * and no cast can fail for it.
   */
  @NonNull
  public final View btnBlock;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final NestedScrollView campPauseBlock;

  @NonNull
  public final TextView campPauseDetail;

  @NonNull
  public final TextView campaignFromDateDefaultTv;

  @NonNull
  public final TextView campaignFromDateDefaultValueTv;

  @NonNull
  public final TextView campaignFromDateTv;

  @NonNull
  public final Spinner campaignFromTimeSp;

  @NonNull
  public final TextView campaignToDateDefaultTv;

  @NonNull
  public final TextView campaignToDateTv;

  @NonNull
  public final Spinner campaignToTimeSp;

  /**
   * Bound to the id cancelPause, not cancelPauseGroup, so searching the layout for the field name
   * will not find the element. The same applies to clearSaveGroup and the clearSave id.
   */
  @NonNull
  public final Group cancelPauseGroup;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final Group clearSaveGroup;

  /**
   * Typed as the app's CustomEditText, so the element with id commentEt must be that class or a
   * subclass. Otherwise the implicit cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditText commentEt;

  @NonNull
  public final TextView dateLabel;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so changing this one's visibility affects all of its members at once.
   */
  @NonNull
  public final Group immediateSelector;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final RadioButton radioBusyProjects;

  /**
   * A separate group from radioGroupType. RadioGroup exclusivity applies only among a group's own
   * direct RadioButton children, so a check in one group does not clear a check in the other.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final RadioButton radioHoliday;

  @NonNull
  public final RadioButton radioImmediate;

  @NonNull
  public final RadioButton radioNoEmployee;

  @NonNull
  public final RadioButton radioNotInStation;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioScheduled;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Group scheduledSelector;

  @NonNull
  public final TextView typeLabel;

  /**
   * Only stores references. bind, its sole caller, has already checked every argument for null.
   */
  private ActivityCampaignPauseBinding(@NonNull ConstraintLayout rootLayout, @NonNull View btnBlock,
      @NonNull Button btnCancel, @NonNull Button btnClear, @NonNull Button btnPause,
      @NonNull Button btnSave, @NonNull NestedScrollView campPauseBlock,
      @NonNull TextView campPauseDetail, @NonNull TextView campaignFromDateDefaultTv,
      @NonNull TextView campaignFromDateDefaultValueTv, @NonNull TextView campaignFromDateTv,
      @NonNull Spinner campaignFromTimeSp, @NonNull TextView campaignToDateDefaultTv,
      @NonNull TextView campaignToDateTv, @NonNull Spinner campaignToTimeSp,
      @NonNull Group cancelPauseGroup, @NonNull ConstraintLayout ccBottom,
      @NonNull Group clearSaveGroup, @NonNull CustomEditText commentEt, @NonNull TextView dateLabel,
      @NonNull Group immediateSelector, @NonNull Guideline leftMargin,
      @NonNull RadioButton radioBusyProjects, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupType, @NonNull RadioButton radioHoliday,
      @NonNull RadioButton radioImmediate, @NonNull RadioButton radioNoEmployee,
      @NonNull RadioButton radioNotInStation, @NonNull RadioButton radioOther,
      @NonNull RadioButton radioScheduled, @NonNull TextView reasonLabel,
      @NonNull Guideline rightMargin, @NonNull Group scheduledSelector,
      @NonNull TextView typeLabel) {
    this.rootLayout = rootLayout;
    this.btnBlock = btnBlock;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnPause = btnPause;
    this.btnSave = btnSave;
    this.campPauseBlock = campPauseBlock;
    this.campPauseDetail = campPauseDetail;
    this.campaignFromDateDefaultTv = campaignFromDateDefaultTv;
    this.campaignFromDateDefaultValueTv = campaignFromDateDefaultValueTv;
    this.campaignFromDateTv = campaignFromDateTv;
    this.campaignFromTimeSp = campaignFromTimeSp;
    this.campaignToDateDefaultTv = campaignToDateDefaultTv;
    this.campaignToDateTv = campaignToDateTv;
    this.campaignToTimeSp = campaignToTimeSp;
    this.cancelPauseGroup = cancelPauseGroup;
    this.ccBottom = ccBottom;
    this.clearSaveGroup = clearSaveGroup;
    this.commentEt = commentEt;
    this.dateLabel = dateLabel;
    this.immediateSelector = immediateSelector;
    this.leftMargin = leftMargin;
    this.radioBusyProjects = radioBusyProjects;
    this.radioGroup = radioGroup;
    this.radioGroupType = radioGroupType;
    this.radioHoliday = radioHoliday;
    this.radioImmediate = radioImmediate;
    this.radioNoEmployee = radioNoEmployee;
    this.radioNotInStation = radioNotInStation;
    this.radioOther = radioOther;
    this.radioScheduled = radioScheduled;
    this.reasonLabel = reasonLabel;
    this.rightMargin = rightMargin;
    this.scheduledSelector = scheduledSelector;
    this.typeLabel = typeLabel;
  }

  /**
   * Narrows the return type from the View that ViewBinding declares to ConstraintLayout, matching
   * the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to and the
   * view is not attached anywhere. The caller must set it as content or add it somewhere itself.
   */
  @NonNull
  public static ActivityCampaignPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when a parent is given. The parent still supplies
    // LayoutParams for the root, and inflate returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_campaign_pause, parent, false);
    // Attaching happens by hand and before bind. A true flag with a null parent therefore throws
    // here, and a layout missing a required view is already inside the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids. The view itself must be a
   * ConstraintLayout, or the cast in the return statement throws ClassCastException, but only
   * after all lookups have passed.
   */
  @NonNull
  public static ActivityCampaignPauseBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // The lookups run in this fixed order, so when several views are absent only the earliest one
    // listed is reported. For example, with btnCancel and typeLabel both missing, the break
    // happens at btnCancel and the message names only that id.
    missingId: {
      id = R.id.btn_block;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when nothing matches. The result is cast to the declared
      // local type.
      View btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnPause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.camp_pause_block;
      NestedScrollView campPauseBlock = ViewBindings.findChildViewById(rootView, id);
      if (campPauseBlock == null) {
        break missingId;
      }

      id = R.id.camp_pause_detail;
      TextView campPauseDetail = ViewBindings.findChildViewById(rootView, id);
      if (campPauseDetail == null) {
        break missingId;
      }

      id = R.id.campaignFromDateDefaultTv;
      TextView campaignFromDateDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignFromDateDefaultTv == null) {
        break missingId;
      }

      id = R.id.campaignFromDateDefaultValueTv;
      TextView campaignFromDateDefaultValueTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignFromDateDefaultValueTv == null) {
        break missingId;
      }

      id = R.id.campaignFromDateTv;
      TextView campaignFromDateTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignFromDateTv == null) {
        break missingId;
      }

      id = R.id.campaignFromTimeSp;
      Spinner campaignFromTimeSp = ViewBindings.findChildViewById(rootView, id);
      if (campaignFromTimeSp == null) {
        break missingId;
      }

      id = R.id.campaignToDateDefaultTv;
      TextView campaignToDateDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignToDateDefaultTv == null) {
        break missingId;
      }

      id = R.id.campaignToDateTv;
      TextView campaignToDateTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignToDateTv == null) {
        break missingId;
      }

      id = R.id.campaignToTimeSp;
      Spinner campaignToTimeSp = ViewBindings.findChildViewById(rootView, id);
      if (campaignToTimeSp == null) {
        break missingId;
      }

      id = R.id.cancelPause;
      Group cancelPauseGroup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPauseGroup == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = ViewBindings.findChildViewById(rootView, id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.clearSave;
      Group clearSaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (clearSaveGroup == null) {
        break missingId;
      }

      id = R.id.commentEt;
      CustomEditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.immediate_selector;
      Group immediateSelector = ViewBindings.findChildViewById(rootView, id);
      if (immediateSelector == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.radio_busy_projects;
      RadioButton radioBusyProjects = ViewBindings.findChildViewById(rootView, id);
      if (radioBusyProjects == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.radio_holiday;
      RadioButton radioHoliday = ViewBindings.findChildViewById(rootView, id);
      if (radioHoliday == null) {
        break missingId;
      }

      id = R.id.radio_immediate;
      RadioButton radioImmediate = ViewBindings.findChildViewById(rootView, id);
      if (radioImmediate == null) {
        break missingId;
      }

      id = R.id.radio_no_employee;
      RadioButton radioNoEmployee = ViewBindings.findChildViewById(rootView, id);
      if (radioNoEmployee == null) {
        break missingId;
      }

      id = R.id.radio_not_in_station;
      RadioButton radioNotInStation = ViewBindings.findChildViewById(rootView, id);
      if (radioNotInStation == null) {
        break missingId;
      }

      id = R.id.radio_other;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radio_scheduled;
      RadioButton radioScheduled = ViewBindings.findChildViewById(rootView, id);
      if (radioScheduled == null) {
        break missingId;
      }

      id = R.id.reason_label;
      TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.scheduled_selector;
      Group scheduledSelector = ViewBindings.findChildViewById(rootView, id);
      if (scheduledSelector == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast here is the first point at which the
      // root's own type is checked.
      return new ActivityCampaignPauseBinding((ConstraintLayout) rootView, btnBlock, btnCancel,
          btnClear, btnPause, btnSave, campPauseBlock, campPauseDetail, campaignFromDateDefaultTv,
          campaignFromDateDefaultValueTv, campaignFromDateTv, campaignFromTimeSp,
          campaignToDateDefaultTv, campaignToDateTv, campaignToTimeSp, cancelPauseGroup, ccBottom,
          clearSaveGroup, commentEt, dateLabel, immediateSelector, leftMargin, radioBusyProjects,
          radioGroup, radioGroupType, radioHoliday, radioImmediate, radioNoEmployee,
          radioNotInStation, radioOther, radioScheduled, reasonLabel, rightMargin,
          scheduledSelector, typeLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. An id
    // with no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The caller gets either a fully populated object or this
    // exception, whose message ends with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
