/*
 * Binds a layout rooted in a ConstraintLayout to fourteen typed view references: four Guideline
 * views, a Button, a LinearLayout, three RadioButton views with their RadioGroup, three TextView
 * views, and the root itself again as contentLayout. Both inflate overloads end in bind, which
 * walks thirteen IDs in a fixed order inside one labeled block. Reaching the constructor call
 * means every lookup succeeded. Leaving the block early means id names the first view that was not
 * found, and that name goes into a NullPointerException.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class BottomsheetTicketFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnSubmitFb;

  @NonNull
  public final LinearLayout cta;

  /**
   * This is the same object as rootView, taken from the root cast rather than an ID lookup, so it
   * can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline leftMargin;

  /**
   * The radio buttons are looked up from the root, not from radioReasonsList, so binding succeeds
   * wherever they sit below the root.
   */
  @NonNull
  public final RadioButton radioReasonFirst;

  @NonNull
  public final RadioButton radioReasonSecond;

  @NonNull
  public final RadioButton radioReasonThird;

  @NonNull
  public final RadioGroup radioReasonsList;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvCancelFb;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTicketTitle;

  private BottomsheetTicketFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull Button btnSubmitFb, @NonNull LinearLayout cta,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline leftMargin,
      @NonNull RadioButton radioReasonFirst, @NonNull RadioButton radioReasonSecond,
      @NonNull RadioButton radioReasonThird, @NonNull RadioGroup radioReasonsList,
      @NonNull Guideline rightMargin, @NonNull Guideline topMargin, @NonNull TextView tvCancelFb,
      @NonNull TextView tvMessage, @NonNull TextView tvTicketTitle) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnSubmitFb = btnSubmitFb;
    this.cta = cta;
    this.contentLayout = contentLayout;
    this.leftMargin = leftMargin;
    this.radioReasonFirst = radioReasonFirst;
    this.radioReasonSecond = radioReasonSecond;
    this.radioReasonThird = radioReasonThird;
    this.radioReasonsList = radioReasonsList;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvCancelFb = tvCancelFb;
    this.tvMessage = tvMessage;
    this.tvTicketTitle = tvTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetTicketFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetTicketFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is true the root is added
    // with addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_ticket_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetTicketFeedbackBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_submit_FB;
      Button btnSubmitFb = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFb == null) {
        break missingId;
      }

      id = R.id.cta;
      LinearLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // The root cast happens mid-sequence without touching id, so the next failure reported is
      // still a real lookup, starting with left_margin.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.radio_reason_first;
      RadioButton radioReasonFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioReasonFirst == null) {
        break missingId;
      }

      id = R.id.radio_reason_second;
      RadioButton radioReasonSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioReasonSecond == null) {
        break missingId;
      }

      id = R.id.radio_reason_third;
      RadioButton radioReasonThird = ViewBindings.findChildViewById(rootView, id);
      if (radioReasonThird == null) {
        break missingId;
      }

      // The group is resolved after its three buttons. If the whole RadioGroup is absent along
      // with its buttons, the error names radio_reason_first because that lookup comes earlier.
      id = R.id.radio_reasons_list;
      RadioGroup radioReasonsList = ViewBindings.findChildViewById(rootView, id);
      if (radioReasonsList == null) {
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

      id = R.id.tv_cancel_FB;
      TextView tvCancelFb = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFb == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ticket_title;
      TextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order one for one. The four
      // Guideline arguments share a type, so the type checker would not notice two of them trading
      // places.
      return new BottomsheetTicketFeedbackBinding((ConstraintLayout) rootView, bottomMargin,
          btnSubmitFb, cta, contentLayout, leftMargin, radioReasonFirst, radioReasonSecond,
          radioReasonThird, radioReasonsList, rightMargin, topMargin, tvCancelFb, tvMessage,
          tvTicketTitle);
    }
    // Example: if everything up to top_margin resolves but tv_cancel_FB does not, id equals
    // R.id.tv_cancel_FB here. getResourceName then returns its package-qualified id/tv_cancel_FB
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
