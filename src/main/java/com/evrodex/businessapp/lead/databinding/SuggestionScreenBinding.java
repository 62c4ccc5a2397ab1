/*
 * Gives typed access to the views of the suggestion_screen layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by ID in a fixed order and stops at the first one that is absent.
 * The object then holds only final references, so callers read fields such as dateView or
 * viewMoreView directly and use getRoot to put the hierarchy on screen.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class SuggestionScreenBinding implements ViewBinding {
  /**
   * The same object is also published as contentLayout, because bind casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextView serviceNeedView;

  @NonNull
  public final TextView suggestedNameView;

  @NonNull
  public final TextView viewMoreView;

  private SuggestionScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView dateView,
      @NonNull Guideline leftMarginGuideline, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline rightMarginGuideline, @NonNull TextView serviceNeedView,
      @NonNull TextView suggestedNameView, @NonNull TextView viewMoreView) {
    this.rootLayout = rootLayout;
    this.dateView = dateView;
    this.leftMarginGuideline = leftMarginGuideline;
    this.contentLayout = contentLayout;
    this.rightMarginGuideline = rightMarginGuideline;
    this.serviceNeedView = serviceNeedView;
    this.suggestedNameView = suggestedNameView;
    this.viewMoreView = viewMoreView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so a caller that adds it
   * to a container must supply them.
   */
  @NonNull
  public static SuggestionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view, so it is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.suggestion_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionScreenBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched, so a break out of the labelled block
    // leaves it pointing at the view that was missing.
    int id;
    missingId: {
      id = R.id.date;
      TextView dateView = ViewBindings.findChildViewById(rootView, R.id.date);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, R.id.left_margin);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      // The root fills contentLayout without a lookup. The cast runs after the date and
      // left_margin checks, so a missing date is reported before a root of the wrong type raises
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.right_margin;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, R.id.right_margin);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.serviceNeed;
      TextView serviceNeedView = ViewBindings.findChildViewById(rootView, R.id.serviceNeed);
      if (serviceNeedView == null) {
        break missingId;
      }

      id = R.id.suggestedName;
      TextView suggestedNameView = ViewBindings.findChildViewById(rootView, R.id.suggestedName);
      if (suggestedNameView == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TextView viewMoreView = ViewBindings.findChildViewById(rootView, R.id.viewMore);
      if (viewMoreView == null) {
        break missingId;
      }

      return new SuggestionScreenBinding((ConstraintLayout) rootView, dateView, leftMarginGuideline,
          contentLayout, rightMarginGuideline, serviceNeedView, suggestedNameView, viewMoreView);
    }
    // This line runs only after a break. getResourceName turns the int into the full name in
    // package:id/entry form, so a missing serviceNeed gives a message ending in that qualified
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
