/*
 * Wraps the profile-info edit layout: a CustomEditText inside a TextInputLayout, laid out between
 * two Guideline views on a ConstraintLayout root. Inflate builds the tree and passes it to bind,
 * which resolves the four ids in order and throws a NullPointerException naming the first one
 * missing. Each found view is cast to its declared type, so a type mismatch fails with
 * ClassCastException instead.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBusinessProfileInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under etField, so the layout must declare CustomEditText, or a subclass, for that
   * id.
   */
  @NonNull
  public final CustomEditText etField;

  /**
   * Filled from the view with id left_margin; the field name is not the id.
   */
  @NonNull
  public final Guideline leftMarginGuideline;

  /**
   * Filled from the view with id right_margin, and found after left_margin, so when both are
   * absent only left_margin is reported.
   */
  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ActivityBusinessProfileInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etField, @NonNull Guideline leftMarginGuideline,
      @NonNull Guideline rightMarginGuideline, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.etField = etField;
    this.leftMarginGuideline = leftMarginGuideline;
    this.rightMarginGuideline = rightMarginGuideline;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessProfileInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessProfileInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_profile_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessProfileInfoEditBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; the throw below reads it after any break.
    int id;
    missingId: {
      id = R.id.etField;
      CustomEditText etField = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new ActivityBusinessProfileInfoEditBinding((ConstraintLayout) rootView, etField,
          leftMarginGuideline, rightMarginGuideline, textInputLayout);
    }
    // For example, if etField is found but left_margin is not, id holds R.id.left_margin here and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
