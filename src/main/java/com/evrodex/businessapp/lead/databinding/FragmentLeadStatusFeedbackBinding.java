/*
 * Binds the lead status feedback layout. bind checks five child views by id and reuses the
 * LinearLayout root itself as the content layout, then holds them in final fields. Both inflate
 * overloads go through bind, so a missing child always surfaces as a NullPointerException naming
 * its id, and a root of the wrong type surfaces as a ClassCastException.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class FragmentLeadStatusFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RadioGroup statusRadioGroup;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView userInfo;

  private FragmentLeadStatusFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout contentLayout, @NonNull RadioGroup statusRadioGroup,
      @NonNull TextView dialogTitle, @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.statusRadioGroup = statusRadioGroup;
    this.dialogTitle = dialogTitle;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadStatusFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadStatusFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lead_status_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadStatusFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so that a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so it cannot trigger the missing-view error, only
      // a ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rg_lead_status_feedback;
      RadioGroup statusRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusRadioGroup == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_lead_status_user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Constructor order matters: buttonLayout and contentLayout are both LinearLayouts, and
      // dialogTitle and userInfo are both TextViews, so a swap would compile silently.
      return new FragmentLeadStatusFeedbackBinding((LinearLayout) rootView, cancelButton,
          buttonLayout, contentLayout, statusRadioGroup, dialogTitle, userInfo);
    }
    // The first id whose lookup returned null is named in the message through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
