package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

/**
 * Holds the views of activity_acquisition_success. Every field is non-null because bind throws on
 * the first view it cannot find.
 */
public final class ActivityAcquisitionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptTerms;

  @NonNull
  public final Button btnProceedAcquisition;

  /**
   * The Group and both Guidelines are required like visible views. Removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final Group groupDeviation;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvDeviationLabel;

  @NonNull
  public final TextView tvDeviationText;

  @NonNull
  public final TextView tvMessage;

  private ActivityAcquisitionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptTerms, @NonNull Button btnProceedAcquisition,
      @NonNull Group groupDeviation, @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull TextView tvDeviationLabel, @NonNull TextView tvDeviationText,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.btnProceedAcquisition = btnProceedAcquisition;
    this.groupDeviation = groupDeviation;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.tvDeviationLabel = tvDeviationLabel;
    this.tvDeviationText = tvDeviationText;
    this.tvMessage = tvMessage;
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
  public static ActivityAcquisitionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcquisitionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false and then calling addView keeps bind's argument the layout root. If
    // attachToParent is true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_acquisition_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcquisitionSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing, and acceptTerms is
      // checked first.
      id = R.id.acceptTerms;
      TextView acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      // btnProceedAcquisition must be a Button. The generic result is cast at this assignment, so
      // a view of another type throws ClassCastException.
      id = R.id.btnProceedAcquisition;
      Button btnProceedAcquisition = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedAcquisition == null) {
        break missingId;
      }

      id = R.id.groupDeviation;
      Group groupDeviation = ViewBindings.findChildViewById(rootView, id);
      if (groupDeviation == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.tvDeviationLabel;
      TextView tvDeviationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviationLabel == null) {
        break missingId;
      }

      id = R.id.tvDeviationText;
      TextView tvDeviationText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviationText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This cast is unchecked, so a root other than ConstraintLayout throws ClassCastException.
      return new ActivityAcquisitionSuccessBinding((ConstraintLayout) rootView, acceptTerms,
          btnProceedAcquisition, groupDeviation, leftMargin, rightMargin, tvDeviationLabel,
          tvDeviationText, tvMessage);
    }
    // The message reads, for example, "Missing required view with ID: <package>:id/acceptTerms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
