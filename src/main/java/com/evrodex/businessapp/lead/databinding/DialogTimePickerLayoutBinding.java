/*
 * Binds the views of the dialog_time_picker_layout resource to typed final fields: a date picker,
 * a time picker, their two titles, OK and cancel buttons, the button row and a scroll view, all
 * under a LinearLayout root. Callers get an instance through either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a root they already hold.
 * bind looks up each required child by id and builds the binding only when all eight are found.
 * Otherwise it throws, naming the first missing id. Every field is set once in the private
 * constructor and never reassigned.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class DialogTimePickerLayoutBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionButtons;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * parameter.
   */
  private DialogTimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionButtons, @NonNull Button cancelButton,
      @NonNull DatePicker datePicker, @NonNull Button okButton, @NonNull TimePicker timePicker,
      @NonNull TextView titleDate, @NonNull TextView titleTime, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
    this.okButton = okButton;
    this.timePicker = timePicker;
    this.titleDate = titleDate;
    this.titleTime = titleTime;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which bind needs. A non-null parent still supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_time_picker_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, with both buttons
      // absent the message names picker_cancel_btn, not picker_ok_btn.
      id = R.id.dialog_action_buttons;
      RelativeLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.picker_cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.picker_date;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.picker_ok_btn;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.picker_time;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.picker_title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.picker_title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // every child was found.
      return new DialogTimePickerLayoutBinding((LinearLayout) rootView, actionButtons,
          cancelButton, datePicker, okButton, timePicker, titleDate, titleTime, scrollView);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
