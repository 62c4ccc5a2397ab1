/*
 * Binds activity_score_detail: a ConstraintLayout root containing four FrameLayouts and a
 * NestedScrollView, all required. The inflate overloads create the tree, and bind finds the four
 * frames and then the scroll view. Bind throws an exception with the first missing id, so a
 * returned binding has every field set.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Found under R.id.fl_home_jcr; the binding only locates this container and puts nothing into
   * it.
   */
  @NonNull
  public final FrameLayout flHomeJcr;

  @NonNull
  public final FrameLayout flHomePcs;

  @NonNull
  public final FrameLayout flHomeResponsiveness;

  @NonNull
  public final FrameLayout flHomeScoreboard;

  /**
   * Found under R.id.home_scrollview and looked up last, after the four frames.
   */
  @NonNull
  public final NestedScrollView homeScrollview;

  private ActivityScoreDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flHomeJcr, @NonNull FrameLayout flHomePcs,
      @NonNull FrameLayout flHomeResponsiveness, @NonNull FrameLayout flHomeScoreboard,
      @NonNull NestedScrollView homeScrollview) {
    this.rootLayout = rootLayout;
    this.flHomeJcr = flHomeJcr;
    this.flHomePcs = flHomePcs;
    this.flHomeResponsiveness = flHomeResponsiveness;
    this.flHomeScoreboard = flHomeScoreboard;
    this.homeScrollview = homeScrollview;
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

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's own
    // ConstraintLayout. When attachToParent is true it is added afterwards, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_home_jcr;
      FrameLayout flHomeJcr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHomeJcr == null) {
        break missingId;
      }

      id = R.id.fl_home_pcs;
      FrameLayout flHomePcs = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHomePcs == null) {
        break missingId;
      }

      id = R.id.fl_home_responsiveness;
      FrameLayout flHomeResponsiveness = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHomeResponsiveness == null) {
        break missingId;
      }

      id = R.id.fl_home_scoreboard;
      FrameLayout flHomeScoreboard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHomeScoreboard == null) {
        break missingId;
      }

      id = R.id.home_scrollview;
      NestedScrollView homeScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (homeScrollview == null) {
        break missingId;
      }

      return new ActivityScoreDetailBinding((ConstraintLayout) rootView, flHomeJcr, flHomePcs,
          flHomeResponsiveness, flHomeScoreboard, homeScrollview);
    }
    // Reached only through a break, while id still holds the failing lookup, e.g. R.id.fl_home_pcs
    // if the first frame was found and the second was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
