/*
 * Wraps the showcase_content layout and exposes its two required text views as typed fields, so
 * callers do not look them up by ID. Both inflate overloads end in bind. bind checks for each
 * child and builds the binding only when both are found. Otherwise it throws, naming the first ID
 * that was missing.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowcaseContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind passes that one view for both
   * arguments.
   */
  public final ConstraintLayout root;

  public final TextView tvContent;

  public final TextView tvDismiss;

  private ShowcaseContentBinding(ConstraintLayout rootView, ConstraintLayout root,
      TextView tvContent, TextView tvDismiss) {
    this.rootView = rootView;
    this.root = root;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. Attaching
    // is left to the flag below, which needs a non-null parent when it is true.
    View root = inflater.inflate(
      com.evrodex.businessapp.R.layout.showcase_content
, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShowcaseContentBinding bind(@NonNull View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;

    // id holds the view that was not found when the block is left early
    int id;
    // Views are checked in order, so if tv_content is absent the message names tv_content even
    // when tv_dismiss is missing too.
    missingId: {
      id = com.evrodex.businessapp.R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.R.id.tv_dismiss;
      TextView tvDismiss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      return new ShowcaseContentBinding((ConstraintLayout) rootView, root, tvContent, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
