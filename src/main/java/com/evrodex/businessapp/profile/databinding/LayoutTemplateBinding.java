/*
 * Wraps the offer template layout, a RelativeLayout root holding a banner image, offer and actual
 * amount texts with their labels, a terms container, two buttons, a scroll view and two plain
 * views. inflate builds R.layout.layout_template and passes the root to bind, and bind can also be
 * called on its own for a view inflated elsewhere. bind checks fourteen child ids in a fixed order
 * and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id that failed. contentLayout and the private root refer
 * to the same RelativeLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so an instance always reflects the
 * view tree it was bound to.
 */
public final class LayoutTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnViewCustomize;

  /**
   * This field is not looked up by id. bind fills it with the root itself, so it gives the same
   * object as getRoot, typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llBtnView;

  @NonNull
  public final LinearLayout llTermsDynamic;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvActualLabel;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvOfferLabel;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvTermsLabel;

  /**
   * This field is typed as plain View, so bind accepts whatever view carries this id without a
   * cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private LayoutTemplateBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnProceed,
      @NonNull Button btnViewCustomize, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView ivBanner, @NonNull LinearLayout llBtnView,
      @NonNull LinearLayout llTermsDynamic, @NonNull ScrollView scrollView,
      @NonNull TextView tvActualAmount, @NonNull TextView tvActualLabel,
      @NonNull TextView tvOfferAmount, @NonNull TextView tvOfferLabel, @NonNull TextView tvOfferName,
      @NonNull TextView tvTermsLabel, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootLayout = rootLayout;
    this.btnProceed = btnProceed;
    this.btnViewCustomize = btnViewCustomize;
    this.contentLayout = contentLayout;
    this.ivBanner = ivBanner;
    this.llBtnView = llBtnView;
    this.llTermsDynamic = llTermsDynamic;
    this.scrollView = scrollView;
    this.tvActualAmount = tvActualAmount;
    this.tvActualLabel = tvActualLabel;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOfferLabel = tvOfferLabel;
    this.tvOfferName = tvOfferName;
    this.tvTermsLabel = tvTermsLabel;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout parameters. Because attachToRoot is false,
    // inflate returns the layout root itself and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_template, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no container, for callers that attach the root or use it on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first one missing is reported by its id.
    int id;
    // Each break leaves id set to the id just looked up, and the message after the block reports
    // that id.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnViewCustomize;
      Button btnViewCustomize = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnViewCustomize == null) {
        break missingId;
      }

      // The root fills contentLayout, so this cast throws ClassCastException when the root is not
      // a RelativeLayout. That happens after the two button lookups and before any of the
      // remaining ones.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.llBtnView;
      LinearLayout llBtnView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnView == null) {
        break missingId;
      }

      id = R.id.llTermsDynamic;
      LinearLayout llTermsDynamic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTermsDynamic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvActualAmount;
      TextView tvActualAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tvActualLabel;
      TextView tvActualLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActualLabel == null) {
        break missingId;
      }

      id = R.id.tvOfferAmount;
      TextView tvOfferAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvOfferLabel;
      TextView tvOfferLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferLabel == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      TextView tvOfferName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tvTermsLabel;
      TextView tvTermsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLabel == null) {
        break missingId;
      }

      id = R.id.view_one;
      // There is no cast here, so a view of any type with this id is accepted.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root is cast a second time, so the first two constructor arguments are the same
      // object.
      return new LayoutTemplateBinding((RelativeLayout) rootView, btnProceed, btnViewCustomize,
          contentLayout, ivBanner, llBtnView, llTermsDynamic, scrollView, tvActualAmount,
          tvActualLabel, tvOfferAmount, tvOfferLabel, tvOfferName, tvTermsLabel, viewOne, viewTwo);
    }
    // Example: if tvOfferLabel is missing while the nine lookups before it succeeded, control
    // leaves the block with id set to R.id.tvOfferLabel. The exception message then carries that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
