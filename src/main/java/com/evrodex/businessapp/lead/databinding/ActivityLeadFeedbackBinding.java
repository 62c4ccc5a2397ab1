/*
 * Binds the activity_lead_feedback layout: a LinearLayout root with a cancel button, a button row,
 * a lead detail ConstraintLayout, a quoted amount field with its title and container, a user
 * information frame and a pager. inflate builds the tree and passes the root to bind. bind
 * resolves eight views by id and constructs the binding only if all of them exist. Several fields
 * are named differently from their ids, and the id is what must match the layout.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.base.feature.common.ui.widget.NonSwipeablePagerWrapContent;
import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLeadFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id btnCancel.
   */
  @NonNull
  public final Button cancelButton;

  /**
   * Bound from id buttonLayoutee, spelled as it stands in the layout.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Bound from id cc_lead_detail as a ConstraintLayout. ActivityLeadFeedbackRevampBinding binds
   * the same R.id constant as a LinearLayout, so each layout decides the type, and a mismatch
   * throws ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout leadDetailLayout;

  /**
   * quotedAmountEditText, quotedAmountLayout and quotedAmountTitle come from etQuotedAmt,
   * llQuotedAmt and tvQuotedAmt respectively.
   */
  @NonNull
  public final EditText quotedAmountEditText;

  /**
   * Bound from id fl_user_information.
   */
  @NonNull
  public final FrameLayout userInformationFrame;

  @NonNull
  public final LinearLayout quotedAmountLayout;

  @NonNull
  public final TextView quotedAmountTitle;

  /**
   * Bound from id viewpager and typed as NonSwipeablePagerWrapContent, so the layout must declare
   * that class there or assigning the lookup's result throws ClassCastException.
   */
  @NonNull
  public final NonSwipeablePagerWrapContent viewPager;

  private ActivityLeadFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull LinearLayout buttonLayout,
      @NonNull ConstraintLayout leadDetailLayout, @NonNull EditText quotedAmountEditText,
      @NonNull FrameLayout userInformationFrame, @NonNull LinearLayout quotedAmountLayout,
      @NonNull TextView quotedAmountTitle, @NonNull NonSwipeablePagerWrapContent viewPager) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.buttonLayout = buttonLayout;
    this.leadDetailLayout = leadDetailLayout;
    this.quotedAmountEditText = quotedAmountEditText;
    this.userInformationFrame = userInformationFrame;
    this.quotedAmountLayout = quotedAmountLayout;
    this.quotedAmountTitle = quotedAmountTitle;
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
  public static ActivityLeadFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_lead_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step records the id before its lookup, so when a lookup returns null the break leaves
    // id pointing at that view. If btnCancel is present but buttonLayoutee is not, the message
    // names buttonLayoutee and no later view is checked.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.buttonLayoutee;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cc_lead_detail;
      ConstraintLayout leadDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailLayout == null) {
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

      id = R.id.llQuotedAmt;
      LinearLayout quotedAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (quotedAmountLayout == null) {
        break missingId;
      }

      id = R.id.tvQuotedAmt;
      TextView quotedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotedAmountTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeablePagerWrapContent viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of any other type throws ClassCastException
      // here, after all eight lookups succeed.
      return new ActivityLeadFeedbackBinding((LinearLayout) rootView, cancelButton, buttonLayout,
          leadDetailLayout, quotedAmountEditText, userInformationFrame, quotedAmountLayout,
          quotedAmountTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
