/*
 * Binds the tutorial_lead_custom_layout layout: a RelativeLayout root with two Buttons and a
 * TextView. bind finds the buttons and the text view by ID and reuses the root as containerLayout.
 * It throws a NullPointerException naming the first child that is missing. Callers use the final
 * fields directly and getRoot to attach the view.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class TutorialLeadCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button dismissButton;

  /**
   * This refers to the same object as rootLayout, because bind takes it from the root and does not
   * look it up.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView customTextView;

  private TutorialLeadCustomLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button actionButton, @NonNull Button dismissButton,
      @NonNull RelativeLayout containerLayout, @NonNull TextView customTextView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
    this.containerLayout = containerLayout;
    this.customTextView = customTextView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TutorialLeadCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params and, when attachToParent is true, to receive
   * the root, and binding follows in both cases.
   */
  @NonNull
  public static TutorialLeadCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_lead_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialLeadCustomLayoutBinding bind(@NonNull View rootView) {
    // id records the ID being searched, so the failure path can report it after a break.
    int id;
    missingId: {
      id = R.id.btn_action_1;
      Button actionButton = ViewBindings.findChildViewById(rootView, R.id.btn_action_1);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btn_action_dismiss;
      Button dismissButton = ViewBindings.findChildViewById(rootView, R.id.btn_action_dismiss);
      if (dismissButton == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of another type raises ClassCastException
      // here. This happens only after both buttons were found.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_custom_view;
      TextView customTextView = ViewBindings.findChildViewById(rootView, R.id.tv_custom_view);
      if (customTextView == null) {
        break missingId;
      }

      return new TutorialLeadCustomLayoutBinding((RelativeLayout) rootView, actionButton,
          dismissButton, containerLayout, customTextView);
    }
    // For example, if btn_action_dismiss is missing, id stays at that ID, and the root cast and
    // the tv_custom_view lookup never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
