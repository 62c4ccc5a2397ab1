package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

/**
 * Holds the eleven views of activity_acquisition_info. bind either supplies all of them or throws.
 */
public final class ActivityAcquisitionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnProceedSs;

  @NonNull
  public final Button btnStartCall;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final NestedScrollView nsSteps;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ActivityAcquisitionInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnProceed, @NonNull Button btnProceedSs, @NonNull Button btnStartCall,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llSteps,
      @NonNull NestedScrollView nsSteps, @NonNull Guideline rightMargin, @NonNull TextView tvHeader,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnProceed = btnProceed;
    this.btnProceedSs = btnProceedSs;
    this.btnStartCall = btnStartCall;
    this.leftMargin = leftMargin;
    this.llSteps = llSteps;
    this.nsSteps = nsSteps;
    this.rightMargin = rightMargin;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcquisitionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcquisitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the layout root. If attachToParent is true, a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_acquisition_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcquisitionInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so the first missing id here is the one reported.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // The id is btn_proceed_ss while the field is btnProceedSs. Errors report the id form.
      id = R.id.btn_proceed_ss;
      Button btnProceedSs = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedSs == null) {
        break missingId;
      }

      id = R.id.btnStartCall;
      Button btnStartCall = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCall == null) {
        break missingId;
      }

      // left_margin and right_margin are required even though Guidelines draw nothing. Dropping
      // either one from the layout makes bind throw.
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.llSteps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.nsSteps;
      NestedScrollView nsSteps = ViewBindings.findChildViewById(rootView, id);
      if (nsSteps == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityAcquisitionInfoBinding((ConstraintLayout) rootView, btnOk, btnProceed,
          btnProceedSs, btnStartCall, leftMargin, llSteps, nsSteps, rightMargin, tvHeader,
          tvMessage, tvTitle);
    }
    // The message reads, for example, "Missing required view with ID: <package>:id/btnOk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
