/*
 * Maps the activity_kyc_benefits layout to fifteen typed view fields: a step button, a back image,
 * four pack image and layout pairs, top and bottom containers, a scroll view and a title. inflate
 * builds the tree from the layout resource and passes its root to bind. bind finds each view by
 * id, casts it to the declared class, and only then constructs the binding. The first id that
 * cannot be found ends the lookup and is reported by name in a NullPointerException. Fields are
 * public and final, so callers read them directly after construction.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKycBenefitsBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is kept private and typed as ConstraintLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button stepOneButton;

  @NonNull
  public final ConstraintLayout kycListLayout;

  @NonNull
  public final ImageView kycBackImage;

  @NonNull
  public final ImageView packFourImage;

  @NonNull
  public final ImageView packOneImage;

  @NonNull
  public final ImageView packThreeImage;

  @NonNull
  public final ImageView packTwoImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout packFourLayout;

  @NonNull
  public final LinearLayout packOneLayout;

  @NonNull
  public final LinearLayout packThreeLayout;

  @NonNull
  public final LinearLayout packTwoLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final NestedScrollView topScrollView;

  @NonNull
  public final TextView titleText;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private ActivityKycBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button stepOneButton, @NonNull ConstraintLayout kycListLayout,
      @NonNull ImageView kycBackImage, @NonNull ImageView packFourImage,
      @NonNull ImageView packOneImage, @NonNull ImageView packThreeImage,
      @NonNull ImageView packTwoImage, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout packFourLayout, @NonNull LinearLayout packOneLayout,
      @NonNull LinearLayout packThreeLayout, @NonNull LinearLayout packTwoLayout,
      @NonNull ConstraintLayout topLayout, @NonNull NestedScrollView topScrollView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.stepOneButton = stepOneButton;
    this.kycListLayout = kycListLayout;
    this.kycBackImage = kycBackImage;
    this.packFourImage = packFourImage;
    this.packOneImage = packOneImage;
    this.packThreeImage = packThreeImage;
    this.packTwoImage = packTwoImage;
    this.bottomLayout = bottomLayout;
    this.packFourLayout = packFourLayout;
    this.packOneLayout = packOneLayout;
    this.packThreeLayout = packThreeLayout;
    this.packTwoLayout = packTwoLayout;
    this.topLayout = topLayout;
    this.topScrollView = topScrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent: it is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment is done by hand just below, so
    // that bind always receives the inflated layout root rather than the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_kyc_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycBenefitsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Ids are tried in this order, so when several views are absent only the earliest one,
      // starting from btn_step_one, appears in the exception.
      id = R.id.btn_step_one;
      Button stepOneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (stepOneButton == null) {
        break missingId;
      }

      id = R.id.cc_kyc_list;
      // A view with this id but a different class makes the cast throw ClassCastException instead
      // of the missing-view error.
      ConstraintLayout kycListLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (kycListLayout == null) {
        break missingId;
      }

      id = R.id.iv_kyc_back;
      ImageView kycBackImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kycBackImage == null) {
        break missingId;
      }

      id = R.id.iv_pack_four;
      ImageView packFourImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (packFourImage == null) {
        break missingId;
      }

      id = R.id.iv_pack_one;
      ImageView packOneImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (packOneImage == null) {
        break missingId;
      }

      id = R.id.iv_pack_three;
      ImageView packThreeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (packThreeImage == null) {
        break missingId;
      }

      id = R.id.iv_pack_two;
      ImageView packTwoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (packTwoImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_pack_four;
      LinearLayout packFourLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (packFourLayout == null) {
        break missingId;
      }

      id = R.id.ll_pack_one;
      LinearLayout packOneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (packOneLayout == null) {
        break missingId;
      }

      id = R.id.ll_pack_three;
      LinearLayout packThreeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (packThreeLayout == null) {
        break missingId;
      }

      id = R.id.ll_pack_two;
      LinearLayout packTwoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (packTwoLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_new;
      // topLayout comes from ll_top_new and is cast to ConstraintLayout, so the view with this id
      // must be a ConstraintLayout whatever its prefix suggests.
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.nsv_top;
      NestedScrollView topScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (topScrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which backs the NonNull marks on
      // every field.
      return new ActivityKycBenefitsBinding((ConstraintLayout) rootView, stepOneButton,
          kycListLayout, kycBackImage, packFourImage, packOneImage, packThreeImage, packTwoImage,
          bottomLayout, packFourLayout, packOneLayout, packThreeLayout, packTwoLayout, topLayout,
          topScrollView, titleText);
    }
    // id still holds the value set just before the failing lookup. getResourceName renders it as a
    // package:id/entry string, for example one ending in id/nsv_top when the scroll view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind or inflate
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
