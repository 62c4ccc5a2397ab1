/*
 * Binds activity_score_competition: a ConstraintLayout root with two ProgressBars and four
 * TextViews, all required. The inflate overloads build the views, and bind resolves them in a
 * fixed order. Bind throws on the first missing view, so every field of a returned binding refers
 * to a view in that one tree.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScoreCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView highestScoreText;

  /**
   * Found under R.id.pb_my_score; it and pbTopScore are separate ProgressBars, so each keeps its
   * own max and progress values.
   */
  @NonNull
  public final ProgressBar pbMyScore;

  @NonNull
  public final ProgressBar pbTopScore;

  @NonNull
  public final TextView textMyScore;

  @NonNull
  public final TextView textTopScore;

  @NonNull
  public final TextView yourScoreText;

  private ActivityScoreCompetitionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView highestScoreText, @NonNull ProgressBar pbMyScore,
      @NonNull ProgressBar pbTopScore, @NonNull TextView textMyScore,
      @NonNull TextView textTopScore, @NonNull TextView yourScoreText) {
    this.rootLayout = rootLayout;
    this.highestScoreText = highestScoreText;
    this.pbMyScore = pbMyScore;
    this.pbTopScore = pbTopScore;
    this.textMyScore = textMyScore;
    this.textTopScore = textTopScore;
    this.yourScoreText = yourScoreText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Creates the view tree with no parent and leaves it unattached, so getRoot() must be placed
   * into a window or container before anything shows.
   */
  @NonNull
  public static ActivityScoreCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreCompetitionBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message after a break names the view that failed; e.g. if
    // text_top_score is missing, the four earlier lookups succeed and the error reports
    // text_top_score.
    int id;
    missingId: {
      id = R.id.highestScoreText;
      TextView highestScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highestScoreText == null) {
        break missingId;
      }

      id = R.id.pb_my_score;
      ProgressBar pbMyScore = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbMyScore == null) {
        break missingId;
      }

      id = R.id.pb_top_score;
      ProgressBar pbTopScore = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbTopScore == null) {
        break missingId;
      }

      id = R.id.text_my_score;
      TextView textMyScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMyScore == null) {
        break missingId;
      }

      id = R.id.text_top_score;
      TextView textTopScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTopScore == null) {
        break missingId;
      }

      id = R.id.yourScoreText;
      TextView yourScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourScoreText == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a ConstraintLayout.
      return new ActivityScoreCompetitionBinding((ConstraintLayout) rootView, highestScoreText,
          pbMyScore, pbTopScore, textMyScore, textTopScore, yourScoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:id/name form, and concat appends it to the fixed
    // prefix of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
