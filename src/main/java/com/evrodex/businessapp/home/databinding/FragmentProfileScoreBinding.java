/*
 * Holds typed references to the views of R.layout.fragment_profile_score so callers can reach them
 * without repeated lookups. A caller either uses inflate, which inflates the layout and passes its
 * root to bind, or calls bind directly on a view tree inflated elsewhere. bind looks up each
 * required id in a fixed order. Once all are found, it hands them to the private constructor,
 * which stores them in final fields that are never reassigned. If any id is absent, bind throws a
 * NullPointerException naming the first missing one, so no binding is ever built with a null view.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for fragment_profile_score.xml.
 */
public final class FragmentProfileScoreBinding implements ViewBinding {
  /**
   * Top of the inflated layout. bind casts the view it is given to LinearLayout, so the layout's
   * outermost element must be one or a ClassCastException follows. getRootView and getRoot both
   * return this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.llJobCompleteness. The cast in bind requires that view to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout jobCompletionLayout;

  /**
   * Bound to R.id.llProfileCompleteness and cast to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout profileCompletionLayout;

  /**
   * Bound to R.id.llResponseRate and cast to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout responseRateLayout;

  /**
   * Bound to R.id.llEvrodexScoreTotal, the one LinearLayout among the looked-up views.
   */
  @NonNull
  public final LinearLayout evrodexScoreTotalLayout;

  /**
   * The three progress bars come from R.id.pbJob, R.id.pbProfile and R.id.pbResponse, in that
   * lookup order. No range or progress value is set here.
   */
  @NonNull
  public final ProgressBar jobProgressBar;

  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final ProgressBar responseProgressBar;

  /**
   * The three RelativeLayout rows come from R.id.rl_jc, R.id.rl_ps and R.id.rl_rr.
   */
  @NonNull
  public final RelativeLayout jobRow;

  @NonNull
  public final RelativeLayout profileRow;

  @NonNull
  public final RelativeLayout responseRow;

  /**
   * A ConstraintLayout Group bound to R.id.evrodexScoreGroup. A Group applies its visibility to
   * the views it references in the layout XML, so toggling this field can show or hide several
   * views at once.
   */
  @NonNull
  public final Group evrodexScoreGroup;

  /**
   * The four improve texts come from R.id.tvImproveJobCompletion, tvImproveOverAll,
   * tvImproveProfileCompleteness and tvImproveResponseRate.
   */
  @NonNull
  public final TextView improveJobCompletionText;

  @NonNull
  public final TextView improveOverAllText;

  @NonNull
  public final TextView improveProfileCompletenessText;

  @NonNull
  public final TextView improveResponseRateText;

  /**
   * Bound to R.id.tv_jc_help_txt. The help texts use snake_case ids (tv_jc_help_txt,
   * tv_ps_help_txt, tv_rr_help_text), unlike the camelCase ids of the status and percentage texts.
   */
  @NonNull
  public final TextView jobCompletionHelpText;

  /**
   * The status and percentage texts come from R.id.tvJobCompletionStatus, tvJobPercentage,
   * tvProfileCompletenessStatus, tvProfilePercentage, tvResponsePercentage and
   * tvResponseRateStatus.
   */
  @NonNull
  public final TextView jobCompletionStatusText;

  @NonNull
  public final TextView jobPercentageText;

  @NonNull
  public final TextView profileCompletenessStatusText;

  @NonNull
  public final TextView profilePercentageText;

  @NonNull
  public final TextView profileHelpText;

  @NonNull
  public final TextView responsePercentageText;

  @NonNull
  public final TextView responseRateStatusText;

  @NonNull
  public final TextView responseRateHelpText;

  /**
   * Bound to R.id.tvEvrodexScore.
   */
  @NonNull
  public final TextView evrodexScoreText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound to R.id.view_line and typed as plain View. bind does not cast it, so the layout may use
   * any view class for this id.
   */
  @NonNull
  public final View viewLine;

  private FragmentProfileScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout jobCompletionLayout, @NonNull ConstraintLayout profileCompletionLayout,
      @NonNull ConstraintLayout responseRateLayout, @NonNull LinearLayout evrodexScoreTotalLayout,
      @NonNull ProgressBar jobProgressBar, @NonNull ProgressBar profileProgressBar,
      @NonNull ProgressBar responseProgressBar, @NonNull RelativeLayout jobRow,
      @NonNull RelativeLayout profileRow, @NonNull RelativeLayout responseRow,
      @NonNull Group evrodexScoreGroup, @NonNull TextView improveJobCompletionText,
      @NonNull TextView improveOverAllText, @NonNull TextView improveProfileCompletenessText,
      @NonNull TextView improveResponseRateText, @NonNull TextView jobCompletionHelpText,
      @NonNull TextView jobCompletionStatusText, @NonNull TextView jobPercentageText,
      @NonNull TextView profileCompletenessStatusText, @NonNull TextView profilePercentageText,
      @NonNull TextView profileHelpText, @NonNull TextView responsePercentageText,
      @NonNull TextView responseRateStatusText, @NonNull TextView responseRateHelpText,
      @NonNull TextView evrodexScoreText, @NonNull TextView titleText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.jobCompletionLayout = jobCompletionLayout;
    this.profileCompletionLayout = profileCompletionLayout;
    this.responseRateLayout = responseRateLayout;
    this.evrodexScoreTotalLayout = evrodexScoreTotalLayout;
    this.jobProgressBar = jobProgressBar;
    this.profileProgressBar = profileProgressBar;
    this.responseProgressBar = responseProgressBar;
    this.jobRow = jobRow;
    this.profileRow = profileRow;
    this.responseRow = responseRow;
    this.evrodexScoreGroup = evrodexScoreGroup;
    this.improveJobCompletionText = improveJobCompletionText;
    this.improveOverAllText = improveOverAllText;
    this.improveProfileCompletenessText = improveProfileCompletenessText;
    this.improveResponseRateText = improveResponseRateText;
    this.jobCompletionHelpText = jobCompletionHelpText;
    this.jobCompletionStatusText = jobCompletionStatusText;
    this.jobPercentageText = jobPercentageText;
    this.profileCompletenessStatusText = profileCompletenessStatusText;
    this.profilePercentageText = profilePercentageText;
    this.profileHelpText = profileHelpText;
    this.responsePercentageText = responsePercentageText;
    this.responseRateStatusText = responseRateStatusText;
    this.responseRateHelpText = responseRateHelpText;
    this.evrodexScoreText = evrodexScoreText;
    this.titleText = titleText;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers need no cast to use
   * LinearLayout methods.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Meets the ViewBinding contract and returns the same object as getRootView, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. LayoutInflater then has no container to build layout params from, so the
   * root's layout_ attributes take effect only once the caller adds the view to a parent.
   */
  @NonNull
  public static FragmentProfileScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. attachToRoot stays
    // false because LayoutInflater would otherwise return parent instead of the inflated root, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_profile_score, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Attaching happens before bind, so a missing view still throws after the root has
    // been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileScoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last assigned id is still readable after a break.
    int id;
    // The label gives every lookup a single failure exit. Any break skips the return and falls
    // through to the throw below.
    missingId: {
      // id is set before each lookup so it names the view being sought at the moment of a break.
      // For example, if llJobCompleteness is found but llProfileCompleteness is not, id holds
      // R.id.llProfileCompleteness when the throw builds its message.
      id = R.id.llJobCompleteness;
      ConstraintLayout jobCompletionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (jobCompletionLayout == null) {
        break missingId;
      }

      id = R.id.llProfileCompleteness;
      ConstraintLayout profileCompletionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionLayout == null) {
        break missingId;
      }

      id = R.id.llResponseRate;
      ConstraintLayout responseRateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (responseRateLayout == null) {
        break missingId;
      }

      id = R.id.llEvrodexScoreTotal;
      LinearLayout evrodexScoreTotalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (evrodexScoreTotalLayout == null) {
        break missingId;
      }

      id = R.id.pbJob;
      ProgressBar jobProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (jobProgressBar == null) {
        break missingId;
      }

      id = R.id.pbProfile;
      ProgressBar profileProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.pbResponse;
      ProgressBar responseProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (responseProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_jc;
      RelativeLayout jobRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (jobRow == null) {
        break missingId;
      }

      id = R.id.rl_ps;
      RelativeLayout profileRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileRow == null) {
        break missingId;
      }

      id = R.id.rl_rr;
      RelativeLayout responseRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (responseRow == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper, yet it is still a View with an id, so it is found and
      // required like the others.
      id = R.id.evrodexScoreGroup;
      Group evrodexScoreGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (evrodexScoreGroup == null) {
        break missingId;
      }

      id = R.id.tvImproveJobCompletion;
      TextView improveJobCompletionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (improveJobCompletionText == null) {
        break missingId;
      }

      id = R.id.tvImproveOverAll;
      TextView improveOverAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (improveOverAllText == null) {
        break missingId;
      }

      id = R.id.tvImproveProfileCompleteness;
      TextView improveProfileCompletenessText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (improveProfileCompletenessText == null) {
        break missingId;
      }

      id = R.id.tvImproveResponseRate;
      TextView improveResponseRateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (improveResponseRateText == null) {
        break missingId;
      }

      id = R.id.tv_jc_help_txt;
      TextView jobCompletionHelpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobCompletionHelpText == null) {
        break missingId;
      }

      id = R.id.tvJobCompletionStatus;
      TextView jobCompletionStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobCompletionStatusText == null) {
        break missingId;
      }

      id = R.id.tvJobPercentage;
      TextView jobPercentageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobPercentageText == null) {
        break missingId;
      }

      id = R.id.tvProfileCompletenessStatus;
      TextView profileCompletenessStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileCompletenessStatusText == null) {
        break missingId;
      }

      id = R.id.tvProfilePercentage;
      TextView profilePercentageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profilePercentageText == null) {
        break missingId;
      }

      id = R.id.tv_ps_help_txt;
      TextView profileHelpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileHelpText == null) {
        break missingId;
      }

      id = R.id.tvResponsePercentage;
      TextView responsePercentageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responsePercentageText == null) {
        break missingId;
      }

      id = R.id.tvResponseRateStatus;
      TextView responseRateStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responseRateStatusText == null) {
        break missingId;
      }

      id = R.id.tv_rr_help_text;
      TextView responseRateHelpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responseRateHelpText == null) {
        break missingId;
      }

      id = R.id.tvEvrodexScore;
      TextView evrodexScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (evrodexScoreText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed because the field's type is View itself.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. rootView is cast to LinearLayout here, after
      // the lookups, so a wrong root type fails with ClassCastException only once every child id
      // has been found.
      return new FragmentProfileScoreBinding((LinearLayout) rootView, jobCompletionLayout,
          profileCompletionLayout, responseRateLayout, evrodexScoreTotalLayout, jobProgressBar,
          profileProgressBar, responseProgressBar, jobRow, profileRow, responseRow,
          evrodexScoreGroup, improveJobCompletionText, improveOverAllText,
          improveProfileCompletenessText, improveResponseRateText, jobCompletionHelpText,
          jobCompletionStatusText, jobPercentageText, profileCompletenessStatusText,
          profilePercentageText, profileHelpText, responsePercentageText, responseRateStatusText,
          responseRateHelpText, evrodexScoreText, titleText, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in readable form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the first id in lookup order that was not found. Later
    // missing ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
