/*
 * Binds the post-ad form layout, a LinearLayout root with fourteen required views: a toolbar, a
 * nested scroll view, linear and relative layouts, a spinner, a checkbox, a button, an image, a
 * progress bar, a plain view and three text views. The inflate methods load the layout and give
 * its root to bind, which resolves each view by id in the order the fields are declared. The
 * binding is built only when all fourteen are found. Otherwise the first missing id is reported in
 * a NullPointerException. Callers then read the public fields instead of searching the tree.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ActivityPostAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceedPostAd;

  @NonNull
  public final CheckBox cbIAgree;

  @NonNull
  public final ImageView ivBackPostAd;

  @NonNull
  public final LinearLayout llCompletionScore;

  @NonNull
  public final LinearLayout llDynamicParent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the lookup
   * accepts a view of any type with this id.
   */
  @NonNull
  public final View scoreView;

  @NonNull
  public final Spinner spinnerResponseMobile;

  @NonNull
  public final Toolbar toolbarPostAd;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSpinnerTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityPostAdBinding(@NonNull LinearLayout rootView, @NonNull Button btnProceedPostAd,
      @NonNull CheckBox cbIAgree, @NonNull ImageView ivBackPostAd,
      @NonNull LinearLayout llCompletionScore, @NonNull LinearLayout llDynamicParent,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlProgress, @NonNull View scoreView,
      @NonNull Spinner spinnerResponseMobile, @NonNull Toolbar toolbarPostAd,
      @NonNull TextView tvPercentage, @NonNull TextView tvSpinnerTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnProceedPostAd = btnProceedPostAd;
    this.cbIAgree = cbIAgree;
    this.ivBackPostAd = ivBackPostAd;
    this.llCompletionScore = llCompletionScore;
    this.llDynamicParent = llDynamicParent;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.scoreView = scoreView;
    this.spinnerResponseMobile = spinnerResponseMobile;
    this.toolbarPostAd = toolbarPostAd;
    this.tvPercentage = tvPercentage;
    this.tvSpinnerTitle = tvSpinnerTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind requires; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_post_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAdBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after the block names exactly the view that
    // was missing.
    int id;
    missingId: {
      // The layout id is spelled btnProceedPostAD while the field differs only in letter case, so
      // searching for one spelling alone will not find the other.
      id = R.id.btnProceedPostAD;
      Button btnProceedPostAd = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedPostAd == null) {
        break missingId;
      }

      id = R.id.cbIAgree;
      CheckBox cbIAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbIAgree == null) {
        break missingId;
      }

      id = R.id.ivBackPostAd;
      ImageView ivBackPostAd = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPostAd == null) {
        break missingId;
      }

      id = R.id.llCompletionScore;
      LinearLayout llCompletionScore = ViewBindings.findChildViewById(rootView, id);
      if (llCompletionScore == null) {
        break missingId;
      }

      id = R.id.llDynamicParent;
      LinearLayout llDynamicParent = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicParent == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The progressBar id is also used by the location picker layout; the lookup only searches
      // below this root, so it finds this layout's own bar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.scoreView;
      View scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.spinnerResponseMobile;
      Spinner spinnerResponseMobile = ViewBindings.findChildViewById(rootView, id);
      if (spinnerResponseMobile == null) {
        break missingId;
      }

      id = R.id.toolbarPostAd;
      Toolbar toolbarPostAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostAd == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSpinnerTitle;
      TextView tvSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityPostAdBinding((LinearLayout) rootView, btnProceedPostAd, cbIAgree,
          ivBackPostAd, llCompletionScore, llDynamicParent, nestedScrollView, progressBar,
          rlProgress, scoreView, spinnerResponseMobile, toolbarPostAd, tvPercentage, tvSpinnerTitle,
          tvTitle);
    }
    // Example: with the first twelve views present and tvSpinnerTitle absent, the break leaves id
    // at R.id.tvSpinnerTitle, and the message ends with a name of the form
    // package:id/tvSpinnerTitle. getResourceName throws Resources.NotFoundException for an id it
    // cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
