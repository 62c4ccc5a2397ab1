/*
 * Wraps the view tree of the layout_platformid_pdf layout so callers get typed, non-null
 * references to its id-bearing child views and to the root LinearLayout. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up each required view by id, stops at
 * the first one absent with a NullPointerException naming it, and otherwise hands every view to
 * the private constructor. All fields are final, so a binding reflects exactly the views found
 * when bind ran.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class LayoutPlatformidPdfBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the public fields cover the children and the
   * root is reached in one way.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Barrier and the three Guideline fields are ConstraintLayout helpers, but bind treats them like
   * any other child: if their ids are absent from the layout, binding fails.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llCough;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llTravel;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvAppointmentValue;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessValue;

  @NonNull
  public final TextView tvCough;

  @NonNull
  public final TextView tvCoughValue;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTravel;

  @NonNull
  public final TextView tvTravelValue;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewOutline;

  private LayoutPlatformidPdfBinding(@NonNull LinearLayout rootLayout, @NonNull Barrier barrierBottom,
      @NonNull ImageView ivUserImage, @NonNull Guideline leftMargin, @NonNull LinearLayout llCough,
      @NonNull LinearLayout llTemp, @NonNull LinearLayout llTravel, @NonNull Guideline rightMargin,
      @NonNull Guideline topMargin, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvAppointmentValue, @NonNull TextView tvBusinessName,
      @NonNull TextView tvBusinessValue, @NonNull TextView tvCough, @NonNull TextView tvCoughValue,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureValue,
      @NonNull TextView tvTitle, @NonNull TextView tvTravel, @NonNull TextView tvTravelValue,
      @NonNull TextView tvUserName, @NonNull View viewHorizontal, @NonNull View viewOutline) {
    this.rootLayout = rootLayout;
    this.barrierBottom = barrierBottom;
    this.ivUserImage = ivUserImage;
    this.leftMargin = leftMargin;
    this.llCough = llCough;
    this.llTemp = llTemp;
    this.llTravel = llTravel;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAppointmentValue = tvAppointmentValue;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessValue = tvBusinessValue;
    this.tvCough = tvCough;
    this.tvCoughValue = tvCoughValue;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvTitle = tvTitle;
    this.tvTravel = tvTravel;
    this.tvTravelValue = tvTravelValue;
    this.tvUserName = tvUserName;
    this.viewHorizontal = viewHorizontal;
    this.viewOutline = viewOutline;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout params from a container and is
   * not added to any view.
   */
  @NonNull
  public static LayoutPlatformidPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static LayoutPlatformidPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root instead of parent, which
    // bind needs for its cast; attaching happens separately below. A non-null parent still lets
    // the inflater create layout params for root.
    View root = inflater.inflate(R.layout.layout_platformid_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPlatformidPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed;
    // setting it after the lookup would report the previous view instead.
    missingId: {
      id = R.id.barrier_bottom;
      // The generic result is cast to the local's type on assignment, so a view with this id but a
      // different class raises ClassCastException rather than reaching the null check.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // Lookups run in a fixed order and only the first miss is reported: if barrier_bottom is
      // found but iv_user_image is not, id holds R.id.iv_user_image at the break and no later ids
      // are checked.
      id = R.id.iv_user_image;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_cough;
      LinearLayout llCough = ViewBindings.findChildViewById(rootView, id);
      if (llCough == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.ll_travel;
      LinearLayout llTravel = ViewBindings.findChildViewById(rootView, id);
      if (llTravel == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvAppointmentValue;
      TextView tvAppointmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentValue == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvBusinessValue;
      TextView tvBusinessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessValue == null) {
        break missingId;
      }

      id = R.id.tvCough;
      TextView tvCough = ViewBindings.findChildViewById(rootView, id);
      if (tvCough == null) {
        break missingId;
      }

      id = R.id.tvCoughValue;
      TextView tvCoughValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoughValue == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTemperatureValue;
      TextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTravel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      id = R.id.tvTravelValue;
      TextView tvTravelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelValue == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.view_outline;
      View viewOutline = ViewBindings.findChildViewById(rootView, id);
      if (viewOutline == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires rootView itself to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new LayoutPlatformidPdfBinding((LinearLayout) rootView, barrierBottom, ivUserImage,
          leftMargin, llCough, llTemp, llTravel, rightMargin, topMargin, tvAppointmentTime,
          tvAppointmentValue, tvBusinessName, tvBusinessValue, tvCough, tvCoughValue,
          tvTemperature, tvTemperatureValue, tvTitle, tvTravel, tvTravelValue, tvUserName,
          viewHorizontal, viewOutline);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/iv_user_image, so the message names the view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view therefore surfaces to callers as this NullPointerException,
    // thrown before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
