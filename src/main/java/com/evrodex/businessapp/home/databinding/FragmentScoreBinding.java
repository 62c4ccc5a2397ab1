/*
 * Binds the score card layout, rooted at a CardView, into nine typed child views plus the private
 * root. inflate builds the layout and passes its top view to bind. bind resolves each child by id
 * in field order and constructs the instance only after all nine lookups return views. The first
 * absent id stops the lookups and is reported through a NullPointerException carrying its resource
 * name. getRootView gives the CardView and getRoot the same object as a View.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentScoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView despite its name. bind looks it up as a TextView, so the layout must place a
   * TextView or a subclass under this id.
   */
  @NonNull
  public final TextView improveScoreButton;

  @NonNull
  public final ConstraintLayout parentScore;

  @NonNull
  public final TextView percent;

  /**
   * bind's typed lookup fails with ClassCastException if the view under progress_score is not a
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar progressScore;

  @NonNull
  public final TextView scoreDesc;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView scoreType;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final TextView topScoreValue;

  /**
   * Private, so instances come only from bind, which null-checks each argument first.
   */
  private FragmentScoreBinding(@NonNull CardView rootView, @NonNull TextView improveScoreButton,
      @NonNull ConstraintLayout parentScore, @NonNull TextView percent,
      @NonNull ProgressBar progressScore, @NonNull TextView scoreDesc, @NonNull TextView scoreTitle,
      @NonNull TextView scoreType, @NonNull TextView scoreValue, @NonNull TextView topScoreValue) {
    this.rootView = rootView;
    this.improveScoreButton = improveScoreButton;
    this.parentScore = parentScore;
    this.percent = percent;
    this.progressScore = progressScore;
    this.scoreDesc = scoreDesc;
    this.scoreTitle = scoreTitle;
    this.scoreType = scoreType;
    this.scoreValue = scoreValue;
    this.topScoreValue = topScoreValue;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Same as inflate with a null parent and no attaching. The card is left detached, with its XML
   * layout parameters unresolved.
   */
  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the one that
    // failed.
    int id;
    missingId: {
      id = R.id.improveScoreButton;
      TextView improveScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (improveScoreButton == null) {
        break missingId;
      }

      id = R.id.parent_score;
      ConstraintLayout parentScore = ViewBindings.findChildViewById(rootView, id);
      if (parentScore == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress_score;
      ProgressBar progressScore = ViewBindings.findChildViewById(rootView, id);
      if (progressScore == null) {
        break missingId;
      }

      // Worked case: if score_desc is absent, improveScoreButton, parent_score, percent and
      // progress_score have already been found. This assignment sets id, the null check breaks,
      // and the message below names the id in its package:id/score_desc form.
      id = R.id.score_desc;
      TextView scoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (scoreDesc == null) {
        break missingId;
      }

      id = R.id.score_title;
      TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.score_type;
      TextView scoreType = ViewBindings.findChildViewById(rootView, id);
      if (scoreType == null) {
        break missingId;
      }

      id = R.id.score_value;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      id = R.id.top_score_value;
      TextView topScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (topScoreValue == null) {
        break missingId;
      }

      // The CardView cast comes after all nine checks, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new FragmentScoreBinding((CardView) rootView, improveScoreButton, parentScore, percent,
          progressScore, scoreDesc, scoreTitle, scoreType, scoreValue, topScoreValue);
    }
    // getResourceName itself throws Resources.NotFoundException if these resources cannot resolve
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
