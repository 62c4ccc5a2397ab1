/*
 * Gives typed, non-null access to the 29 child views of fragment_insights_score, whose root is a
 * NestedScrollView. The views are a filter ChipGroup with two chips, two LinearLayout sections,
 * and four score groups: JCR, profile completeness, responsiveness and the platform score. Each
 * score group has one ProgressBar and five TextViews. inflate builds the view tree and passes its
 * root to bind, which resolves every id in a fixed order and constructs the binding only if none
 * is missing. The class only holds references; it sets no text, progress, listener or visibility
 * on any view.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evrodex.businessapp.campaign.R;

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so one
 * binding always refers to one view tree, and inflating the layout again needs a new binding.
 */
public final class FragmentInsightsScoreBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as NestedScrollView rather than plain View, so callers can use
   * scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from R.id.cg_filter, the same id FragmentEvrodexBalanceBinding uses. Each bind searches
   * only below its own root, so the two never clash.
   */
  @NonNull
  public final ChipGroup chipGroupFilter;

  /**
   * The two chips pair with layoutHowToCompare and layoutYourScore by name only; nothing in this
   * class links a chip to a layout or reacts when a chip is checked.
   */
  @NonNull
  public final Chip chipHowToCompare;

  @NonNull
  public final Chip chipYourScore;

  @NonNull
  public final LinearLayout layoutHowToCompare;

  @NonNull
  public final LinearLayout layoutYourScore;

  /**
   * The four progress bars match the text groups only by name; pbJCR, pbProfileCompleteness and
   * pbResponsiveness follow their field names, and progressBarPlatformScore is the exception noted
   * on it.
   */
  @NonNull
  public final ProgressBar progressBarJcr;

  @NonNull
  public final ProgressBar progressBarProfileCompleteness;

  @NonNull
  public final ProgressBar progressBarResponsiveness;

  /**
   * Bound from R.id.pbEvrodexScore. The field name and the id differ, so renaming one leaves the
   * other unchanged.
   */
  @NonNull
  public final ProgressBar progressBarPlatformScore;

  /**
   * First of the JCR group of label, count, description, link and total, bound from tvJCR,
   * tvJCRCount, tvJCRDescription, tvJCRLink and tvJCRTotal. The fields spell JCR as Jcr, so a
   * search by the id spelling will not find these fields.
   */
  @NonNull
  public final TextView textJcr;

  @NonNull
  public final TextView textJcrCount;

  @NonNull
  public final TextView textJcrDescription;

  @NonNull
  public final TextView textJcrLink;

  @NonNull
  public final TextView textJcrTotal;

  /**
   * The profile completeness group follows the same five-part pattern, with ids
   * tvProfileCompleteness plus the Count, Description, Link and Total suffixes.
   */
  @NonNull
  public final TextView textProfileCompleteness;

  @NonNull
  public final TextView textProfileCompletenessCount;

  @NonNull
  public final TextView textProfileCompletenessDescription;

  @NonNull
  public final TextView textProfileCompletenessLink;

  @NonNull
  public final TextView textProfileCompletenessTotal;

  /**
   * The responsiveness group follows the same pattern, with ids tvResponsiveness plus the Count,
   * Description, Link and Total suffixes.
   */
  @NonNull
  public final TextView textResponsiveness;

  @NonNull
  public final TextView textResponsivenessCount;

  @NonNull
  public final TextView textResponsivenessDescription;

  @NonNull
  public final TextView textResponsivenessLink;

  @NonNull
  public final TextView textResponsivenessTotal;

  /**
   * This group of five fields is bound from the tvEvrodexScore* ids, not from ids named after the
   * fields.
   */
  @NonNull
  public final TextView textPlatformScore;

  @NonNull
  public final TextView textPlatformScoreCount;

  @NonNull
  public final TextView textPlatformScoreDescription;

  @NonNull
  public final TextView textPlatformScoreLink;

  @NonNull
  public final TextView textPlatformScoreTotal;

  /**
   * Takes the 29 views in the order bind finds them. Twenty parameters are TextViews and four are
   * ProgressBars, so swapping two arguments of the same type still compiles; the call in bind must
   * keep names and positions aligned.
   */
  private FragmentInsightsScoreBinding(@NonNull NestedScrollView rootView,
      @NonNull ChipGroup chipGroupFilter, @NonNull Chip chipHowToCompare,
      @NonNull Chip chipYourScore, @NonNull LinearLayout layoutHowToCompare,
      @NonNull LinearLayout layoutYourScore, @NonNull ProgressBar progressBarJcr,
      @NonNull ProgressBar progressBarProfileCompleteness,
      @NonNull ProgressBar progressBarResponsiveness, @NonNull ProgressBar progressBarPlatformScore,
      @NonNull TextView textJcr, @NonNull TextView textJcrCount,
      @NonNull TextView textJcrDescription, @NonNull TextView textJcrLink,
      @NonNull TextView textJcrTotal, @NonNull TextView textProfileCompleteness,
      @NonNull TextView textProfileCompletenessCount,
      @NonNull TextView textProfileCompletenessDescription,
      @NonNull TextView textProfileCompletenessLink,
      @NonNull TextView textProfileCompletenessTotal, @NonNull TextView textResponsiveness,
      @NonNull TextView textResponsivenessCount, @NonNull TextView textResponsivenessDescription,
      @NonNull TextView textResponsivenessLink, @NonNull TextView textResponsivenessTotal,
      @NonNull TextView textPlatformScore, @NonNull TextView textPlatformScoreCount,
      @NonNull TextView textPlatformScoreDescription, @NonNull TextView textPlatformScoreLink,
      @NonNull TextView textPlatformScoreTotal) {
    this.rootView = rootView;
    this.chipGroupFilter = chipGroupFilter;
    this.chipHowToCompare = chipHowToCompare;
    this.chipYourScore = chipYourScore;
    this.layoutHowToCompare = layoutHowToCompare;
    this.layoutYourScore = layoutYourScore;
    this.progressBarJcr = progressBarJcr;
    this.progressBarProfileCompleteness = progressBarProfileCompleteness;
    this.progressBarResponsiveness = progressBarResponsiveness;
    this.progressBarPlatformScore = progressBarPlatformScore;
    this.textJcr = textJcr;
    this.textJcrCount = textJcrCount;
    this.textJcrDescription = textJcrDescription;
    this.textJcrLink = textJcrLink;
    this.textJcrTotal = textJcrTotal;
    this.textProfileCompleteness = textProfileCompleteness;
    this.textProfileCompletenessCount = textProfileCompletenessCount;
    this.textProfileCompletenessDescription = textProfileCompletenessDescription;
    this.textProfileCompletenessLink = textProfileCompletenessLink;
    this.textProfileCompletenessTotal = textProfileCompletenessTotal;
    this.textResponsiveness = textResponsiveness;
    this.textResponsivenessCount = textResponsivenessCount;
    this.textResponsivenessDescription = textResponsivenessDescription;
    this.textResponsivenessLink = textResponsivenessLink;
    this.textResponsivenessTotal = textResponsivenessTotal;
    this.textPlatformScore = textPlatformScore;
    this.textPlatformScoreCount = textPlatformScoreCount;
    this.textPlatformScoreDescription = textPlatformScoreDescription;
    this.textPlatformScoreLink = textPlatformScoreLink;
    this.textPlatformScoreTotal = textPlatformScoreTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, not parent; parent only
    // supplies layout params, and attaching is done below so bind receives the NestedScrollView
    // itself.
    View root = inflater.inflate(R.layout.fragment_insights_score, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsScoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The return is reached only when all 29 lookups succeed; any null leaves through break with
    // id still set to that lookup's id, and later lookups are never attempted.
    missingId: {
      // Lookups run in field order, so when several views are missing the first in this list is
      // reported; with both tvJCRLink and tvEvrodexScoreTotal absent, the message names tvJCRLink.
      id = R.id.cg_filter;
      ChipGroup chipGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilter == null) {
        break missingId;
      }

      id = R.id.cp_how_to_compare;
      Chip chipHowToCompare = ViewBindings.findChildViewById(rootView, id);
      if (chipHowToCompare == null) {
        break missingId;
      }

      id = R.id.cp_your_score;
      Chip chipYourScore = ViewBindings.findChildViewById(rootView, id);
      if (chipYourScore == null) {
        break missingId;
      }

      id = R.id.ll_how_to_compare;
      LinearLayout layoutHowToCompare = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowToCompare == null) {
        break missingId;
      }

      id = R.id.ll_your_score;
      LinearLayout layoutYourScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourScore == null) {
        break missingId;
      }

      id = R.id.pbJCR;
      ProgressBar progressBarJcr = ViewBindings.findChildViewById(rootView, id);
      if (progressBarJcr == null) {
        break missingId;
      }

      id = R.id.pbProfileCompleteness;
      ProgressBar progressBarProfileCompleteness = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProfileCompleteness == null) {
        break missingId;
      }

      id = R.id.pbResponsiveness;
      ProgressBar progressBarResponsiveness = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResponsiveness == null) {
        break missingId;
      }

      // Field and id names diverge here, so a missing-view message from this lookup names
      // pbEvrodexScore, not anything spelled like progressBarPlatformScore.
      id = R.id.pbEvrodexScore;
      ProgressBar progressBarPlatformScore = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlatformScore == null) {
        break missingId;
      }

      id = R.id.tvJCR;
      TextView textJcr = ViewBindings.findChildViewById(rootView, id);
      if (textJcr == null) {
        break missingId;
      }

      id = R.id.tvJCRCount;
      TextView textJcrCount = ViewBindings.findChildViewById(rootView, id);
      if (textJcrCount == null) {
        break missingId;
      }

      id = R.id.tvJCRDescription;
      TextView textJcrDescription = ViewBindings.findChildViewById(rootView, id);
      if (textJcrDescription == null) {
        break missingId;
      }

      id = R.id.tvJCRLink;
      TextView textJcrLink = ViewBindings.findChildViewById(rootView, id);
      if (textJcrLink == null) {
        break missingId;
      }

      id = R.id.tvJCRTotal;
      TextView textJcrTotal = ViewBindings.findChildViewById(rootView, id);
      if (textJcrTotal == null) {
        break missingId;
      }

      id = R.id.tvProfileCompleteness;
      TextView textProfileCompleteness = ViewBindings.findChildViewById(rootView, id);
      if (textProfileCompleteness == null) {
        break missingId;
      }

      id = R.id.tvProfileCompletenessCount;
      TextView textProfileCompletenessCount = ViewBindings.findChildViewById(rootView, id);
      if (textProfileCompletenessCount == null) {
        break missingId;
      }

      id = R.id.tvProfileCompletenessDescription;
      TextView textProfileCompletenessDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProfileCompletenessDescription == null) {
        break missingId;
      }

      id = R.id.tvProfileCompletenessLink;
      TextView textProfileCompletenessLink = ViewBindings.findChildViewById(rootView, id);
      if (textProfileCompletenessLink == null) {
        break missingId;
      }

      id = R.id.tvProfileCompletenessTotal;
      TextView textProfileCompletenessTotal = ViewBindings.findChildViewById(rootView, id);
      if (textProfileCompletenessTotal == null) {
        break missingId;
      }

      id = R.id.tvResponsiveness;
      TextView textResponsiveness = ViewBindings.findChildViewById(rootView, id);
      if (textResponsiveness == null) {
        break missingId;
      }

      id = R.id.tvResponsivenessCount;
      TextView textResponsivenessCount = ViewBindings.findChildViewById(rootView, id);
      if (textResponsivenessCount == null) {
        break missingId;
      }

      id = R.id.tvResponsivenessDescription;
      TextView textResponsivenessDescription = ViewBindings.findChildViewById(rootView, id);
      if (textResponsivenessDescription == null) {
        break missingId;
      }

      id = R.id.tvResponsivenessLink;
      TextView textResponsivenessLink = ViewBindings.findChildViewById(rootView, id);
      if (textResponsivenessLink == null) {
        break missingId;
      }

      id = R.id.tvResponsivenessTotal;
      TextView textResponsivenessTotal = ViewBindings.findChildViewById(rootView, id);
      if (textResponsivenessTotal == null) {
        break missingId;
      }

      // The five tvEvrodexScore lookups fill the textPlatformScore fields; an error from any of
      // them names a tvEvrodexScore id, which has to be mapped back to the matching field.
      id = R.id.tvEvrodexScore;
      TextView textPlatformScore = ViewBindings.findChildViewById(rootView, id);
      if (textPlatformScore == null) {
        break missingId;
      }

      id = R.id.tvEvrodexScoreCount;
      TextView textPlatformScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (textPlatformScoreCount == null) {
        break missingId;
      }

      id = R.id.tvEvrodexScoreDescription;
      TextView textPlatformScoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPlatformScoreDescription == null) {
        break missingId;
      }

      id = R.id.tvEvrodexScoreLink;
      TextView textPlatformScoreLink = ViewBindings.findChildViewById(rootView, id);
      if (textPlatformScoreLink == null) {
        break missingId;
      }

      id = R.id.tvEvrodexScoreTotal;
      TextView textPlatformScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (textPlatformScoreTotal == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; a different root type throws
      // ClassCastException, even after all 29 children were found.
      return new FragmentInsightsScoreBinding((NestedScrollView) rootView, chipGroupFilter,
          chipHowToCompare, chipYourScore, layoutHowToCompare, layoutYourScore, progressBarJcr,
          progressBarProfileCompleteness, progressBarResponsiveness, progressBarPlatformScore,
          textJcr, textJcrCount, textJcrDescription, textJcrLink, textJcrTotal,
          textProfileCompleteness, textProfileCompletenessCount, textProfileCompletenessDescription,
          textProfileCompletenessLink, textProfileCompletenessTotal, textResponsiveness,
          textResponsivenessCount, textResponsivenessDescription, textResponsivenessLink,
          textResponsivenessTotal, textPlatformScore, textPlatformScoreCount,
          textPlatformScoreDescription, textPlatformScoreLink, textPlatformScoreTotal);
    }
    // The message carries the full resource name, ending for example in id/tvJCRLink when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
