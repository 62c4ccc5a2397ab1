/*
 * Binds the image-suggestions layout, a ConstraintLayout that contains two guidelines, six
 * suggestion texts, an OK text and a title. inflate creates the tree from
 * R.layout.layout_image_suggestions and passes its root to bind. bind fetches each required child
 * by ID in declaration order and returns a holder only when all ten are present; the first absent
 * one ends the search. getRoot hands back the ConstraintLayout so it can be placed on screen.
 */
package com.evrodex.businessapp.profile.databinding;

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

import com.evrodex.businessapp.profile.R;

public final class LayoutImageSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftMargin;

  /**
   * This is the root cast to ConstraintLayout, not a child lookup, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView suggestion1;

  @NonNull
  public final TextView suggestion2;

  @NonNull
  public final TextView suggestion3;

  @NonNull
  public final TextView suggestion4;

  @NonNull
  public final TextView suggestion5;

  @NonNull
  public final TextView suggestion6;

  @NonNull
  public final TextView suggestionOk;

  @NonNull
  public final TextView suggestionTitle;

  private LayoutImageSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftMargin, @NonNull ConstraintLayout container,
      @NonNull Guideline rightMargin, @NonNull TextView suggestion1, @NonNull TextView suggestion2,
      @NonNull TextView suggestion3, @NonNull TextView suggestion4, @NonNull TextView suggestion5,
      @NonNull TextView suggestion6, @NonNull TextView suggestionOk,
      @NonNull TextView suggestionTitle) {
    this.rootView = rootView;
    this.leftMargin = leftMargin;
    this.container = container;
    this.rightMargin = rightMargin;
    this.suggestion1 = suggestion1;
    this.suggestion2 = suggestion2;
    this.suggestion3 = suggestion3;
    this.suggestion4 = suggestion4;
    this.suggestion5 = suggestion5;
    this.suggestion6 = suggestion6;
    this.suggestionOk = suggestionOk;
    this.suggestionTitle = suggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout parameters and is left
    // unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The explicit addView below does the
    // attaching, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_image_suggestions, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that the code after this labelled block can name
    // whichever view was missing.
    missingId: {
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      // The cast sits between the lookups, so the order decides which failure appears first. A
      // missing left_margin gives the missing-view exception. If left_margin is found but the root
      // is not a ConstraintLayout, a ClassCastException comes from this line instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // The six suggestion views are resolved in order from 1 to 6. If suggestion3 is missing, for
      // example, suggestions 4 to 6 and the rest are never looked up.
      id = R.id.suggestion1;
      TextView suggestion1 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion1 == null) {
        break missingId;
      }

      id = R.id.suggestion2;
      TextView suggestion2 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion2 == null) {
        break missingId;
      }

      id = R.id.suggestion3;
      TextView suggestion3 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion3 == null) {
        break missingId;
      }

      id = R.id.suggestion4;
      TextView suggestion4 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion4 == null) {
        break missingId;
      }

      id = R.id.suggestion5;
      TextView suggestion5 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion5 == null) {
        break missingId;
      }

      id = R.id.suggestion6;
      TextView suggestion6 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion6 == null) {
        break missingId;
      }

      id = R.id.suggestionOk;
      TextView suggestionOk = ViewBindings.findChildViewById(rootView, id);
      if (suggestionOk == null) {
        break missingId;
      }

      id = R.id.suggestionTitle;
      TextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      return new LayoutImageSuggestionsBinding((ConstraintLayout) rootView, leftMargin, container,
          rightMargin, suggestion1, suggestion2, suggestion3, suggestion4, suggestion5, suggestion6,
          suggestionOk, suggestionTitle);
    }
    // The message names only the first missing ID, even if later views would also have been
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
