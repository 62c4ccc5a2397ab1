/*
 * Holds typed references to the views of the suggestion-list layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads end in bind, and so does a caller that already has
 * the view tree. bind looks up each required child by id and wraps two included sub-layouts in
 * their own binding objects. If a child is missing, it throws with the resource name of the first
 * one it could not find. Every field is final, so the object describes the tree as it was when
 * bind ran.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class FragmentSuggestionListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final RecommendSuggestionBinding recommendation;

  @NonNull
  public final NoSuggestionsBinding noSuggestions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat recommendationSwitch;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final RecyclerView suggestionRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView suggestionText;

  private FragmentSuggestionListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Guideline leftMarginGuideline, @NonNull RecommendSuggestionBinding recommendation,
      @NonNull NoSuggestionsBinding noSuggestions, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat recommendationSwitch, @NonNull Guideline rightMarginGuideline,
      @NonNull TextView stateText, @NonNull RecyclerView suggestionRecycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.leftMarginGuideline = leftMarginGuideline;
    this.recommendation = recommendation;
    this.noSuggestions = noSuggestions;
    this.progressBar = progressBar;
    this.recommendationSwitch = recommendationSwitch;
    this.rightMarginGuideline = rightMarginGuideline;
    this.stateText = stateText;
    this.suggestionRecycler = suggestionRecycler;
    this.refreshLayout = refreshLayout;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which bind needs.
    // A non-null parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_suggestion_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step writes its id before searching, and the lookups run in a fixed order. For example,
    // if both pbLoading and state were absent, the search stops at pbLoading and the error names
    // pbLoading.
    missingId: {
      id = R.id.left_margin_suggestion_list;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.noRecommendation;
      View noRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (noRecommendation == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it always receives a non-null
      // view.
      RecommendSuggestionBinding recommendation = RecommendSuggestionBinding.bind(noRecommendation);

      id = R.id.noService;
      View noService = ViewBindings.findChildViewById(rootView, id);
      if (noService == null) {
        break missingId;
      }
      NoSuggestionsBinding noSuggestions = NoSuggestionsBinding.bind(noService);

      id = R.id.pbLoading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recommendationSwitch;
      SwitchCompat recommendationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSwitch == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.suggestionRecyclerView;
      RecyclerView suggestionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRecycler == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so no lookup is made. This cast throws
      // ClassCastException if the root is another view type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.suggestionText;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      return new FragmentSuggestionListBinding((SwipeRefreshLayout) rootView,
          leftMarginGuideline, recommendation, noSuggestions, progressBar, recommendationSwitch,
          rightMarginGuideline, stateText, suggestionRecycler, refreshLayout, suggestionText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
