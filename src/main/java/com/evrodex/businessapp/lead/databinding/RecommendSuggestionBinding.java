/*
 * Binds the recommend_suggestion layout, a ConstraintLayout with two image views, two text views
 * and two guidelines. Callers inflate it through inflate or inflateWithParent, or call bind on a
 * view they inflated themselves. bind resolves each of the six children by id in the order of the
 * fields and calls the private constructor only after all of them are found. If a child is
 * missing, bind throws a NullPointerException whose message carries the resource name of that
 * child, so a returned binding has no null fields.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding class for layout: recommend_suggestion
 */
public final class RecommendSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Its id is unique to this layout, unlike the generic left_margin and right_margin ids shared by
   * other bindings in the package.
   */
  @NonNull
  public final ImageView emptyStateIconFromRecommendSuggestion;

  @NonNull
  public final Guideline leftMarginRecommendSuggestion;

  @NonNull
  public final Guideline rightMarginRecommendSuggestion;

  @NonNull
  public final TextView suggestionOff;

  @NonNull
  public final TextView turnOn;

  private RecommendSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView emptyStateIconFromRecommendSuggestion,
      @NonNull Guideline leftMarginRecommendSuggestion,
      @NonNull Guideline rightMarginRecommendSuggestion, @NonNull TextView suggestionOff,
      @NonNull TextView turnOn) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.emptyStateIconFromRecommendSuggestion = emptyStateIconFromRecommendSuggestion;
    this.leftMarginRecommendSuggestion = leftMarginRecommendSuggestion;
    this.rightMarginRecommendSuggestion = rightMarginRecommendSuggestion;
    this.suggestionOff = suggestionOff;
    this.turnOn = turnOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendSuggestionBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean useParent) {
    // Inflating with attachToRoot false and then calling addView keeps the attach step optional.
    // When useParent is true, parent must be non-null, or addView has nothing to call on.
    View root = inflater.inflate(R.layout.recommend_suggestion, parent, false);
    if (useParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendSuggestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks stop at the first missing view. If arrowIcon and turnOn are both absent, for
      // example, only arrowIcon's id reaches the exception.
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.emptyStateIconFromRecommendSuggestion;
      ImageView emptyStateIconFromRecommendSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIconFromRecommendSuggestion == null) {
        break missingId;
      }

      id = R.id.left_margin_recommend_suggestion;
      Guideline leftMarginRecommendSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginRecommendSuggestion == null) {
        break missingId;
      }

      id = R.id.right_margin_recommend_suggestion;
      Guideline rightMarginRecommendSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginRecommendSuggestion == null) {
        break missingId;
      }

      id = R.id.suggestionOff;
      TextView suggestionOff = ViewBindings.findChildViewById(rootView, id);
      if (suggestionOff == null) {
        break missingId;
      }

      id = R.id.turnOn;
      TextView turnOn = ViewBindings.findChildViewById(rootView, id);
      if (turnOn == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The cast still fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new RecommendSuggestionBinding((ConstraintLayout) rootView, arrowIcon,
          emptyStateIconFromRecommendSuggestion, leftMarginRecommendSuggestion,
          rightMarginRecommendSuggestion, suggestionOff, turnOn);
    }
    // The labeled block falls through to here only by a break, with id naming the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecommendSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no parent LayoutParams.
    return inflateWithParent(inflater, null, false);
  }
}
