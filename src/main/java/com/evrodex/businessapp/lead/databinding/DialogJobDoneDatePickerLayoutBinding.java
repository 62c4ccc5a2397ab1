/*
 * Binds the job done date picker dialog layout to typed fields: its action button bar, cancel and
 * OK buttons, date picker, scroll view, and an amount label with its edit field. inflate builds
 * the tree and passes it to bind. bind checks the seven ids in order and throws for the first one
 * absent, so a returned binding has every field set.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class DialogJobDoneDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionButtons;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView amountLabel;

  /**
   * Reachable only from bind, which passes the root and the seven views it has already found.
   */
  private DialogJobDoneDatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionButtons, @NonNull EditText amountEdit,
      @NonNull Button cancelButton, @NonNull DatePicker datePicker, @NonNull Button okButton,
      @NonNull ScrollView scrollView, @NonNull TextView amountLabel) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.amountEdit = amountEdit;
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
    this.okButton = okButton;
    this.scrollView = scrollView;
    this.amountLabel = amountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobDoneDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobDoneDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, if any, supplies layout params, and the
    // next block adds the root only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_job_done_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobDoneDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null via break, so later ids are never checked and only the first
    // absent one is reported.
    missingId: {
      id = R.id.dialog_action_buttons;
      RelativeLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.et_service_amount;
      EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.picker_cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The date picker is found under picker_date and cast to DatePicker on assignment, so a view
      // of another class under this id throws ClassCastException.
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_service_amount;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogJobDoneDatePickerLayoutBinding((LinearLayout) rootView, actionButtons,
          amountEdit, cancelButton, datePicker, okButton, scrollView, amountLabel);
    }
    // For example, if only et_service_amount and tv_service_amount are missing, et_service_amount
    // is reported. It is the second lookup, while tv_service_amount is the last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
