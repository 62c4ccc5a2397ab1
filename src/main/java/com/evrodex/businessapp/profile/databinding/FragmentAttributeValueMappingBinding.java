/*
 * Binds the fragment_attribute_value_mapping layout: an attribute name and step text, a select-all
 * CheckedTextView, a RecyclerView, a separator, a ReadMoreTextView label and two guidelines.
 * inflate creates the tree and hands its root to bind. bind resolves eight required views in order
 * and passes them to the private constructor, or throws naming the first id not found. The
 * resulting object only holds final references and keeps no other state.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.base.feature.common.ui.widget.ReadMoreTextView;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAttributeValueMappingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attributeName;

  @NonNull
  public final CheckedTextView cbSelectAll;

  /**
   * Guideline is a ConstraintLayout helper used for positioning constraints. It is still bound
   * like any other child and must exist for bind to succeed.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Typed as a plain View because its lookup has no cast. Its id is separator1, although the field
   * is separatorView.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ReadMoreTextView tvAttributeLabel;

  @NonNull
  public final TextView tvStep;

  private FragmentAttributeValueMappingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attributeName, @NonNull CheckedTextView cbSelectAll,
      @NonNull Guideline leftMargin, @NonNull RecyclerView recyclerView,
      @NonNull Guideline rightMargin, @NonNull View separatorView,
      @NonNull ReadMoreTextView tvAttributeLabel, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.attributeName = attributeName;
    this.cbSelectAll = cbSelectAll;
    this.leftMargin = leftMargin;
    this.recyclerView = recyclerView;
    this.rightMargin = rightMargin;
    this.separatorView = separatorView;
    this.tvAttributeLabel = tvAttributeLabel;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttributeValueMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttributeValueMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately below, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_attribute_value_mapping, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttributeValueMappingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The eight checks run top to bottom. For example, a layout with cbSelectAll present but
    // left_margin missing fails on left_margin, and the later ids are never looked up.
    missingId: {
      id = R.id.attributeName;
      TextView attributeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckedTextView cbSelectAll = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.separator1;
      // No cast here, so a view of any type with id separator1 satisfies the check; only its
      // absence fails.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tvAttributeLabel;
      ReadMoreTextView tvAttributeLabel = (ReadMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttributeLabel == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException escapes bind.
      return new FragmentAttributeValueMappingBinding((ConstraintLayout) rootView, attributeName,
          cbSelectAll, leftMargin, recyclerView, rightMargin, separatorView, tvAttributeLabel,
          tvStep);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
