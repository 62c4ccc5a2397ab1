/*
 * Holds typed references to the views of the activity_improve_response_new layout, whose root is a
 * RelativeLayout, so callers can reach them without repeated lookups. Callers use inflate or
 * inflateAndAttach, which inflate the layout and pass its root to bind, or they call bind directly
 * on a tree that was already inflated. bind looks up every required child by id and calls the
 * private constructor only when all of them are found, so an instance never exists with a missing
 * view. If a lookup fails, bind throws a NullPointerException naming the first missing id in its
 * lookup order.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to one
 * inflated view tree; binding a different tree needs a new instance from bind.
 */
public final class ActivityImproveResponseNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private; callers get it as a RelativeLayout from getRootLayout or
   * as a plain View from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing and takes its position from the views it references.
   */
  @NonNull
  public final Barrier barrierPointOne;

  @NonNull
  public final ConstraintLayout clPoints;

  @NonNull
  public final ConstraintLayout clStats;

  @NonNull
  public final TextView competitorRespTimeTv;

  @NonNull
  public final CardView cvNoPaidBiz;

  @NonNull
  public final CardView cvPoints;

  @NonNull
  public final CardView cvStats;

  @NonNull
  public final CardView improveRespNotCalled;

  @NonNull
  public final TextView myRespTimeTv;

  @NonNull
  public final TextView respDesc;

  @NonNull
  public final ImageView respIcon;

  @NonNull
  public final TextView respLeadsNotCalledTodayTv;

  @NonNull
  public final TextView tvPointOne;

  @NonNull
  public final TextView tvPointOneDesc;

  @NonNull
  public final TextView tvPointTwo;

  @NonNull
  public final TextView tvPointTwoDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYou;

  @NonNull
  public final TextView tvYourCompetitor;

  @NonNull
  public final View viewSeparator;

  private ActivityImproveResponseNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrierPointOne, @NonNull ConstraintLayout clPoints,
      @NonNull ConstraintLayout clStats, @NonNull TextView competitorRespTimeTv,
      @NonNull CardView cvNoPaidBiz, @NonNull CardView cvPoints, @NonNull CardView cvStats,
      @NonNull CardView improveRespNotCalled, @NonNull TextView myRespTimeTv,
      @NonNull TextView respDesc, @NonNull ImageView respIcon,
      @NonNull TextView respLeadsNotCalledTodayTv, @NonNull TextView tvPointOne,
      @NonNull TextView tvPointOneDesc, @NonNull TextView tvPointTwo,
      @NonNull TextView tvPointTwoDesc, @NonNull TextView tvTitle, @NonNull TextView tvYou,
      @NonNull TextView tvYourCompetitor, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.barrierPointOne = barrierPointOne;
    this.clPoints = clPoints;
    this.clStats = clStats;
    this.competitorRespTimeTv = competitorRespTimeTv;
    this.cvNoPaidBiz = cvNoPaidBiz;
    this.cvPoints = cvPoints;
    this.cvStats = cvStats;
    this.improveRespNotCalled = improveRespNotCalled;
    this.myRespTimeTv = myRespTimeTv;
    this.respDesc = respDesc;
    this.respIcon = respIcon;
    this.respLeadsNotCalledTodayTv = respLeadsNotCalledTodayTv;
    this.tvPointOne = tvPointOne;
    this.tvPointOneDesc = tvPointOneDesc;
    this.tvPointTwo = tvPointTwo;
    this.tvPointTwoDesc = tvPointTwoDesc;
    this.tvTitle = tvTitle;
    this.tvYou = tvYou;
    this.tvYourCompetitor = tvYourCompetitor;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the same object as getRoot, but typed as RelativeLayout so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies ViewBinding by delegating to getRootLayout, so both accessors always return the same
   * root instance.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and are not turned into layout params; use inflateAndAttach with a parent when those matter.
   */
  @NonNull
  public static ActivityImproveResponseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * The parent goes to inflate only so the root gets layout params made for that parent type, and
   * attachToRoot is always false; with true, inflate would return the parent rather than the
   * layout root, and bind would then search from the wrong view.
   */
  @NonNull
  public static ActivityImproveResponseNewBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_improve_response_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants include all 20 ids; rootView itself must be a
   * RelativeLayout, or the cast in the final return throws ClassCastException, and that cast runs
   * only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityImproveResponseNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed; each step assigns id before searching for that reason.
    int id;
    // The labeled block works as a forward jump: a failed lookup breaks out to the error path
    // below and skips the remaining lookups, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.barrier_point_one;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the result is assigned to the declared type, so an id found on a view of another
      // class fails with ClassCastException rather than null.
      Barrier barrierPointOne = ViewBindings.findChildViewById(rootView, id);
      if (barrierPointOne == null) {
        break missingId;
      }

      id = R.id.cl_points;
      ConstraintLayout clPoints = ViewBindings.findChildViewById(rootView, id);
      if (clPoints == null) {
        break missingId;
      }

      id = R.id.cl_stats;
      ConstraintLayout clStats = ViewBindings.findChildViewById(rootView, id);
      if (clStats == null) {
        break missingId;
      }

      id = R.id.competitor_resp_time_tv;
      TextView competitorRespTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (competitorRespTimeTv == null) {
        break missingId;
      }

      id = R.id.cv_no_paid_biz;
      CardView cvNoPaidBiz = ViewBindings.findChildViewById(rootView, id);
      if (cvNoPaidBiz == null) {
        break missingId;
      }

      id = R.id.cv_points;
      CardView cvPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvPoints == null) {
        break missingId;
      }

      id = R.id.cv_stats;
      CardView cvStats = ViewBindings.findChildViewById(rootView, id);
      if (cvStats == null) {
        break missingId;
      }

      id = R.id.improve_resp_not_called;
      CardView improveRespNotCalled = ViewBindings.findChildViewById(rootView, id);
      if (improveRespNotCalled == null) {
        break missingId;
      }

      id = R.id.my_resp_time_tv;
      TextView myRespTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (myRespTimeTv == null) {
        break missingId;
      }

      id = R.id.resp_desc;
      TextView respDesc = ViewBindings.findChildViewById(rootView, id);
      if (respDesc == null) {
        break missingId;
      }

      id = R.id.resp_icon;
      ImageView respIcon = ViewBindings.findChildViewById(rootView, id);
      if (respIcon == null) {
        break missingId;
      }

      id = R.id.resp_leads_not_called_today_tv;
      TextView respLeadsNotCalledTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (respLeadsNotCalledTodayTv == null) {
        break missingId;
      }

      id = R.id.tvPointOne;
      TextView tvPointOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPointOne == null) {
        break missingId;
      }

      id = R.id.tvPointOneDesc;
      TextView tvPointOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointOneDesc == null) {
        break missingId;
      }

      id = R.id.tvPointTwo;
      TextView tvPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTwo == null) {
        break missingId;
      }

      id = R.id.tvPointTwoDesc;
      TextView tvPointTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTwoDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYou;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      id = R.id.tvYourCompetitor;
      TextView tvYourCompetitor = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCompetitor == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null; argument order must match the
      // constructor exactly, because many parameters share the TextView or CardView type and a
      // swap would still compile.
      return new ActivityImproveResponseNewBinding((RelativeLayout) rootView, barrierPointOne,
          clPoints, clStats, competitorRespTimeTv, cvNoPaidBiz, cvPoints, cvStats,
          improveRespNotCalled, myRespTimeTv, respDesc, respIcon, respLeadsNotCalledTodayTv,
          tvPointOne, tvPointOneDesc, tvPointTwo, tvPointTwoDesc, tvTitle, tvYou, tvYourCompetitor,
          viewSeparator);
    }
    // Example: if cl_points is absent, the block breaks with id still equal to R.id.cl_points, and
    // getResourceName turns it into a name of the form package:id/cl_points for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if several are absent, so fixing
    // one may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
