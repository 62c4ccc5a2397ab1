/*
 * Binds the activity_lead_feedback_revamp layout. Compared with ActivityLeadFeedbackBinding, it
 * also holds a submit button, a comment field, a date field and a TextInputLayout, a chat and call
 * row, a radio group of options, and two more texts, and it has no button row field. inflate
 * creates the views and passes the root to bind, which resolves fifteen views by id in field order
 * and constructs the binding only if all are found. The first absent view ends the search with an
 * exception naming its id, so each field is non-null in any instance.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.ui.widget.NonSwipeableViewPager;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLeadFeedbackRevampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Bound from id btnSubmit, while cancelButton comes from btnCancel.
   */
  @NonNull
  public final Button submitButton;

  /**
   * Bound from id cc_lead_detail, which in this layout must be a LinearLayout.
   * ActivityLeadFeedbackBinding binds the same id name as a ConstraintLayout, and a mismatch
   * throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout leadDetailLayout;

  /**
   * Bound from id etComment and typed as CustomEditText, so the layout must use that class under
   * that id.
   */
  @NonNull
  public final CustomEditText commentEditText;

  /**
   * Bound from id et_from_date. tilDataTime is a separate lookup from the root, so both views must
   * exist beneath it.
   */
  @NonNull
  public final EditText fromDateEditText;

  @NonNull
  public final EditText quotedAmountEditText;

  @NonNull
  public final FrameLayout userInformationFrame;

  /**
   * chatCallLayout comes from llChatCall, and quotedAmountLayout from llQuotedAmt.
   */
  @NonNull
  public final LinearLayout chatCallLayout;

  @NonNull
  public final LinearLayout quotedAmountLayout;

  /**
   * Bound from id rgOptions. A RadioGroup keeps at most one of its RadioButtons checked, and
   * getCheckedRadioButtonId returns -1 when none is.
   */
  @NonNull
  public final RadioGroup optionsGroup;

  /**
   * TextInputLayout comes from the Material Components library, so that library must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final TextInputLayout tilDataTime;

  @NonNull
  public final TextView tvAnythingElse;

  /**
   * quotedAmountTitle comes from tvQuotedAmt, and titleText from tvTitle.
   */
  @NonNull
  public final TextView quotedAmountTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from id viewpager, the same id name as in ActivityLeadFeedbackBinding, but typed here as
   * NonSwipeableViewPager. Each layout must declare the class its own binding expects.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityLeadFeedbackRevampBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button submitButton,
      @NonNull LinearLayout leadDetailLayout, @NonNull CustomEditText commentEditText,
      @NonNull EditText fromDateEditText, @NonNull EditText quotedAmountEditText,
      @NonNull FrameLayout userInformationFrame, @NonNull LinearLayout chatCallLayout,
      @NonNull LinearLayout quotedAmountLayout, @NonNull RadioGroup optionsGroup,
      @NonNull TextInputLayout tilDataTime, @NonNull TextView tvAnythingElse,
      @NonNull TextView quotedAmountTitle, @NonNull TextView titleText,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.leadDetailLayout = leadDetailLayout;
    this.commentEditText = commentEditText;
    this.fromDateEditText = fromDateEditText;
    this.quotedAmountEditText = quotedAmountEditText;
    this.userInformationFrame = userInformationFrame;
    this.chatCallLayout = chatCallLayout;
    this.quotedAmountLayout = quotedAmountLayout;
    this.optionsGroup = optionsGroup;
    this.tilDataTime = tilDataTime;
    this.tvAnythingElse = tvAnythingElse;
    this.quotedAmountTitle = quotedAmountTitle;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadFeedbackRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadFeedbackRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_lead_feedback_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadFeedbackRevampBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. For
    // example, if only etComment were absent, btnCancel, btnSubmit and cc_lead_detail would pass,
    // the message would name etComment, and the remaining eleven views would never be looked up.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cc_lead_detail;
      LinearLayout leadDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailLayout == null) {
        break missingId;
      }

      id = R.id.etComment;
      CustomEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.et_from_date;
      EditText fromDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromDateEditText == null) {
        break missingId;
      }

      id = R.id.etQuotedAmt;
      EditText quotedAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (quotedAmountEditText == null) {
        break missingId;
      }

      id = R.id.fl_user_information;
      FrameLayout userInformationFrame = ViewBindings.findChildViewById(rootView, id);
      if (userInformationFrame == null) {
        break missingId;
      }

      id = R.id.llChatCall;
      LinearLayout chatCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatCallLayout == null) {
        break missingId;
      }

      id = R.id.llQuotedAmt;
      LinearLayout quotedAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (quotedAmountLayout == null) {
        break missingId;
      }

      id = R.id.rgOptions;
      RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.tilDataTime;
      TextInputLayout tilDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tilDataTime == null) {
        break missingId;
      }

      id = R.id.tvAnythingElse;
      TextView tvAnythingElse = ViewBindings.findChildViewById(rootView, id);
      if (tvAnythingElse == null) {
        break missingId;
      }

      id = R.id.tvQuotedAmt;
      TextView quotedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotedAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after all fifteen lookups, so a wrong root type
      // surfaces only once every child has been found.
      return new ActivityLeadFeedbackRevampBinding((LinearLayout) rootView, cancelButton,
          submitButton, leadDetailLayout, commentEditText, fromDateEditText, quotedAmountEditText,
          userInformationFrame, chatCallLayout, quotedAmountLayout, optionsGroup, tilDataTime,
          tvAnythingElse, quotedAmountTitle, titleText, viewPager);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the layout id
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
