/*
 * Binds the no_suggestions layout, a ConstraintLayout with two text views, an add-service button,
 * an icon and two guidelines. inflate and inflateWithParent both inflate the layout and delegate
 * to bind. bind looks up all six children in the order of the fields and builds the binding only
 * when every one is found. A missing child ends the call with a NullPointerException naming that
 * child, so a binding that bind returns always has all its fields set.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * Binding class for layout: no_suggestions
 */
public final class NoSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addServiceText;

  @NonNull
  public final Button btnAddService;

  @NonNull
  public final ImageView emptyStateIcon;

  /**
   * Guidelines are bound because they carry ids in the layout. A Guideline draws nothing and only
   * gives other views a position to constrain against.
   */
  @NonNull
  public final Guideline leftMarginNoSuggestion;

  @NonNull
  public final TextView noSuggestedText;

  @NonNull
  public final Guideline rightMarginNoSuggestion;

  private NoSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addServiceText, @NonNull Button btnAddService,
      @NonNull ImageView emptyStateIcon, @NonNull Guideline leftMarginNoSuggestion,
      @NonNull TextView noSuggestedText, @NonNull Guideline rightMarginNoSuggestion) {
    this.rootView = rootView;
    this.addServiceText = addServiceText;
    this.btnAddService = btnAddService;
    this.emptyStateIcon = emptyStateIcon;
    this.leftMarginNoSuggestion = leftMarginNoSuggestion;
    this.noSuggestedText = noSuggestedText;
    this.rightMarginNoSuggestion = rightMarginNoSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSuggestionsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean useParent) {
    // The parent, if given, only supplies LayoutParams here. The root joins the parent only when
    // useParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.no_suggestions, parent, false);
    if (useParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSuggestionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported. For example, if
      // btnAddService and noSuggestedText are both absent, the message names btnAddService and
      // never reaches noSuggestedText.
      id = R.id.addServiceText;
      TextView addServiceText = ViewBindings.findChildViewById(rootView, id);
      if (addServiceText == null) {
        break missingId;
      }

      id = R.id.btnAddService;
      Button btnAddService = ViewBindings.findChildViewById(rootView, id);
      if (btnAddService == null) {
        break missingId;
      }

      id = R.id.emptyStateIcon;
      ImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.left_margin_no_suggestion;
      Guideline leftMarginNoSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginNoSuggestion == null) {
        break missingId;
      }

      id = R.id.noSuggestedText;
      TextView noSuggestedText = ViewBindings.findChildViewById(rootView, id);
      if (noSuggestedText == null) {
        break missingId;
      }

      id = R.id.right_margin_no_suggestion;
      Guideline rightMarginNoSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginNoSuggestion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding a view with a different
      // root type throws ClassCastException here, after every child lookup has already succeeded.
      return new NoSuggestionsBinding((ConstraintLayout) rootView, addServiceText, btnAddService,
          emptyStateIcon, leftMarginNoSuggestion, noSuggestedText, rightMarginNoSuggestion);
    }
    // id holds the value from the failed step. getResourceName throws Resources.NotFoundException
    // instead if that id is not known to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NoSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for callers that have no parent: nothing is attached, and the root gets no
    // parent LayoutParams.
    return inflateWithParent(inflater, null, false);
  }
}
