/*
 * Binds the views of the time-picker dialog layout. inflate builds the view tree from the layout
 * resource and hands the root to bind, which looks up each required child by id and stores it in a
 * final field. Callers reach the two time pickers, the checkbox, the title, the scroll view and
 * the button row through these fields, and the top-level LinearLayout through getRoot or
 * getRootView. bind throws a NullPointerException naming the first absent view, so a binding
 * object exists only when every child was found.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTimePickerWorkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPickerCancel;

  @NonNull
  public final Button btnPickerOk;

  @NonNull
  public final TimePicker closeTime;

  @NonNull
  public final RelativeLayout dialogActionButtons;

  @NonNull
  public final CheckBox is24HourCheckBox;

  @NonNull
  public final TextView pickerTitleTime;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TimePicker tpOpenTime;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private DialogTimePickerWorkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPickerCancel, @NonNull Button btnPickerOk, @NonNull TimePicker closeTime,
      @NonNull RelativeLayout dialogActionButtons, @NonNull CheckBox is24HourCheckBox,
      @NonNull TextView pickerTitleTime, @NonNull ScrollView scrollView,
      @NonNull TimePicker tpOpenTime) {
    this.rootView = rootView;
    this.btnPickerCancel = btnPickerCancel;
    this.btnPickerOk = btnPickerOk;
    this.closeTime = closeTime;
    this.dialogActionButtons = dialogActionButtons;
    this.is24HourCheckBox = is24HourCheckBox;
    this.pickerTitleTime = pickerTitleTime;
    this.scrollView = scrollView;
    this.tpOpenTime = tpOpenTime;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and is not attached
   * anywhere; the caller must add getRoot to a hierarchy or dialog itself.
   */
  @NonNull
  public static DialogTimePickerWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attachment
    // is always false here and is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_picker_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerWorkLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out of the labeled
    // block, id still holds that view's id for the error message. Lookups run in a fixed order: if
    // close_time and tpOpenTime are both missing, the message names close_time.
    int id;
    missingId: {
      id = R.id.btnPickerCancel;
      Button btnPickerCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPickerCancel == null) {
        break missingId;
      }

      id = R.id.btnPickerOk;
      Button btnPickerOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPickerOk == null) {
        break missingId;
      }

      id = R.id.close_time;
      TimePicker closeTime = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.dialog_action_buttons;
      RelativeLayout dialogActionButtons = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogActionButtons == null) {
        break missingId;
      }

      id = R.id.mCbIs24Hour;
      CheckBox is24HourCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (is24HourCheckBox == null) {
        break missingId;
      }

      id = R.id.picker_title_time;
      TextView pickerTitleTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tpOpenTime;
      TimePicker tpOpenTime = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (tpOpenTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // rather than the missing-view error.
      return new DialogTimePickerWorkLayoutBinding((LinearLayout) rootView, btnPickerCancel,
          btnPickerOk, closeTime, dialogActionButtons, is24HourCheckBox, pickerTitleTime,
          scrollView, tpOpenTime);
    }
    // getResourceName yields the package:type/entry form, so the message ends with id/ and the
    // missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
