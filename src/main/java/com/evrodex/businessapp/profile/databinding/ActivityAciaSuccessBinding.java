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
 * Holds the views of activity_acia_success. Every field is non-null because bind throws on the
 * first view it cannot find.
 */
public final class ActivityAciaSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptTerms;

  @NonNull
  public final Button btnProceedAcia;

  /**
   * The Group and both Guidelines are required just like visible views. Removing any of them from
   * the layout makes bind throw.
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

  private ActivityAciaSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptTerms, @NonNull Button btnProceedAcia, @NonNull Group groupDeviation,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull TextView tvDeviationLabel, @NonNull TextView tvDeviationText,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.btnProceedAcia = btnProceedAcia;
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
  public static ActivityAciaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAciaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false and then calling addView keeps bind's argument the layout root. If
    // attachToParent is true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_acia_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAciaSuccessBinding bind(@NonNull View rootView) {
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

      // This is the same id constant the intro binding uses. The lookup searches only under this
      // rootView.
      id = R.id.btnProceedAcia;
      Button btnProceedAcia = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedAcia == null) {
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
      return new ActivityAciaSuccessBinding((ConstraintLayout) rootView, acceptTerms,
          btnProceedAcia, groupDeviation, leftMargin, rightMargin, tvDeviationLabel,
          tvDeviationText, tvMessage);
    }
    // The message reads, for example, "Missing required view with ID: <package>:id/acceptTerms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
