/*
 * Binds the views of the onboarding_pitching layout, a ConstraintLayout root holding twelve
 * required children: text views, a proceed button with a progress bar, guidelines, a slider row, a
 * page indicator and a pager. Both inflate overloads end in bind, which can also be called
 * directly on an already inflated root. bind fetches the children by id one after another and
 * builds the immutable binding only when every lookup succeeds. The first lookup that fails stops
 * the search and produces a NullPointerException carrying that view's resource name. No listeners,
 * adapters or links between views are set up here; that is left to the caller.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.utils.WrapContentHeightFragmentViewPager;
import com.evrodex.businessapp.base.feature.common.util.viewpagerindicator.CirclePageIndicator;
import com.evrodex.businessapp.profile.R;
import com.evrodex.businessapp.profile.widgets.CustomScrollView;

public final class OnboardingPitchingBinding implements ViewBinding {
  /**
   * The layout root; getRootLayout returns it typed as ConstraintLayout and getRoot returns the
   * same object as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button and pbButton are located independently; nothing here changes either one's
   * visibility or enabled state.
   */
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final TextView freeBusiness;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final TextView leadsPerDay;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llSlider;

  /**
   * Only found by id; bind does not connect this indicator to viewPagerBenefits, so the caller
   * must do that before it reflects pages.
   */
  @NonNull
  public final CirclePageIndicator mIndicator;

  /**
   * Typed as the project's CustomScrollView; the lookup's result is cast to this type on
   * assignment, so a layout that declares another class under this id fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final CustomScrollView mpcContainer;

  @NonNull
  public final ProgressBar pbButton;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView evrodexServiceDesc;

  /**
   * A project-specific pager class; like the indicator, it gets no adapter here.
   */
  @NonNull
  public final WrapContentHeightFragmentViewPager viewPagerBenefits;

  private OnboardingPitchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonProceed, @NonNull TextView freeBusiness,
      @NonNull TextView greetingText, @NonNull TextView leadsPerDay, @NonNull Guideline leftMargin,
      @NonNull LinearLayout llSlider, @NonNull CirclePageIndicator mIndicator,
      @NonNull CustomScrollView mpcContainer, @NonNull ProgressBar pbButton,
      @NonNull Guideline rightMargin, @NonNull TextView evrodexServiceDesc,
      @NonNull WrapContentHeightFragmentViewPager viewPagerBenefits) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.freeBusiness = freeBusiness;
    this.greetingText = greetingText;
    this.leadsPerDay = leadsPerDay;
    this.leftMargin = leftMargin;
    this.llSlider = llSlider;
    this.mIndicator = mIndicator;
    this.mpcContainer = mpcContainer;
    this.pbButton = pbButton;
    this.rightMargin = rightMargin;
    this.evrodexServiceDesc = evrodexServiceDesc;
    this.viewPagerBenefits = viewPagerBenefits;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPitchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller adds getRoot to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false so that root, not parent, comes back for
    // bind; parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.onboarding_pitching, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPitchingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // Example: if both llSlider and pbButton are absent, the search stops at llSlider, the sixth
    // lookup, and pbButton is never checked, so only llSlider appears in the error.
    missingId: {
      id = R.id.buttonProceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.freeBusiness;
      TextView freeBusiness = ViewBindings.findChildViewById(rootView, id);
      if (freeBusiness == null) {
        break missingId;
      }

      id = R.id.greetingText;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.leadsPerDay;
      TextView leadsPerDay = ViewBindings.findChildViewById(rootView, id);
      if (leadsPerDay == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.llSlider;
      LinearLayout llSlider = ViewBindings.findChildViewById(rootView, id);
      if (llSlider == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      CirclePageIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mpcContainer;
      CustomScrollView mpcContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpcContainer == null) {
        break missingId;
      }

      id = R.id.pbButton;
      ProgressBar pbButton = ViewBindings.findChildViewById(rootView, id);
      if (pbButton == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.evrodexServiceDesc;
      TextView evrodexServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (evrodexServiceDesc == null) {
        break missingId;
      }

      id = R.id.viewPagerBenefits;
      // Generic lookup: the return type is inferred from the variable, so the type check happens
      // in this assignment.
      WrapContentHeightFragmentViewPager viewPagerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBenefits == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires a ConstraintLayout root.
      return new OnboardingPitchingBinding((ConstraintLayout) rootView, buttonProceed, freeBusiness,
          greetingText, leadsPerDay, leftMargin, llSlider, mIndicator, mpcContainer, pbButton,
          rightMargin, evrodexServiceDesc, viewPagerBenefits);
    }
    // Converts the numeric id left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
