/*
 * Wraps the item_suggested_packages layout: a LinearLayout with a pay button, an arrow image,
 * three nested LinearLayouts and eight text views. inflate and inflateWithParent inflate the
 * layout and pass it to bind, which checks the thirteen children in a fixed order. bind returns a
 * complete binding or throws naming the first missing id. Showing or hiding the expandable section
 * is left to callers, who receive the views through the public fields.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once in the private constructor, so a binding always points at the
 * views found when it was built.
 */
public final class ItemSuggestedPackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnPaySuggestedAmount;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A separate view from llExpandable, stored under its own id; the two must not be swapped when
   * wiring behaviour.
   */
  @NonNull
  public final LinearLayout llExpand;

  /**
   * Bound from the snake_case id ll_expandable, while most other views here use camelCase ids; the
   * field name alone does not show which style its id has.
   */
  @NonNull
  public final LinearLayout llExpandable;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final TextView tvAvgEarnings;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvInvestmentAmount;

  @NonNull
  public final TextView tvLeadCount;

  @NonNull
  public final TextView tvLessDetails;

  @NonNull
  public final TextView tvMaxEarnings;

  @NonNull
  public final TextView tvSeparatePage;

  @NonNull
  public final TextView tvSuggestion;

  /**
   * All arguments are positional, and eight are TextView, so the call in bind must keep this order
   * or fields end up pointing at the wrong views.
   */
  private ItemSuggestedPackagesBinding(@NonNull LinearLayout root,
      @NonNull Button btnPaySuggestedAmount, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llExpandable,
      @NonNull LinearLayout llSuggestion, @NonNull TextView tvAvgEarnings,
      @NonNull TextView tvBonus, @NonNull TextView tvInvestmentAmount,
      @NonNull TextView tvLeadCount, @NonNull TextView tvLessDetails,
      @NonNull TextView tvMaxEarnings, @NonNull TextView tvSeparatePage,
      @NonNull TextView tvSuggestion) {
    this.root = root;
    this.btnPaySuggestedAmount = btnPaySuggestedAmount;
    this.ivArrow = ivArrow;
    this.llExpand = llExpand;
    this.llExpandable = llExpandable;
    this.llSuggestion = llSuggestion;
    this.tvAvgEarnings = tvAvgEarnings;
    this.tvBonus = tvBonus;
    this.tvInvestmentAmount = tvInvestmentAmount;
    this.tvLeadCount = tvLeadCount;
    this.tvLessDetails = tvLessDetails;
    this.tvMaxEarnings = tvMaxEarnings;
    this.tvSeparatePage = tvSeparatePage;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * A non-null parent is needed only when attachToParent is true; otherwise it only supplies
   * layout params during inflation.
   */
  @NonNull
  public static ItemSuggestedPackagesBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
    // Inflates without attaching so that attaching happens in one place below, after the inflater
    // has used parent to build the root's layout params.
    View root = inflater.inflate(R.layout.item_suggested_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Same checks as a nested chain, written flat: each lookup breaks out of the labeled block on
   * null, so the first missing id in the order below stops the rest from being tried.
   */
  @NonNull
  public static ItemSuggestedPackagesBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    // Breaking out of this block skips the constructor call and goes straight to the error code
    // after it.
    missingId: {
      id = R.id.btnPaySuggestedAmount;
      Button btnPaySuggestedAmount = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPaySuggestedAmount == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_expandable;
      LinearLayout llExpandable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExpandable == null) {
        break missingId;
      }

      id = R.id.ll_suggestion;
      LinearLayout llSuggestion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSuggestion == null) {
        break missingId;
      }

      id = R.id.tvAvgEarnings;
      TextView tvAvgEarnings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvgEarnings == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvInvestmentAmount;
      TextView tvInvestmentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.tvLeadCount;
      TextView tvLeadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadCount == null) {
        break missingId;
      }

      id = R.id.tvLessDetails;
      TextView tvLessDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLessDetails == null) {
        break missingId;
      }

      id = R.id.tvMaxEarnings;
      TextView tvMaxEarnings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxEarnings == null) {
        break missingId;
      }

      id = R.id.tvSeparatePage;
      TextView tvSeparatePage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeparatePage == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast requires rootView
      // to be a LinearLayout.
      return new ItemSuggestedPackagesBinding((LinearLayout) rootView, btnPaySuggestedAmount,
          ivArrow, llExpand, llExpandable, llSuggestion, tvAvgEarnings, tvBonus, tvInvestmentAmount,
          tvLeadCount, tvLessDetails, tvMaxEarnings, tvSeparatePage, tvSuggestion);
    }
    // For example, if ivArrow is missing, the second check breaks with id equal to R.id.ivArrow,
    // and that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
