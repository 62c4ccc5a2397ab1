/*
 * Binds layout_platform_id, a ConstraintLayout root, to 24 typed child references: three
 * ImageViews, three LinearLayouts, twelve TextViews, two plain Views, a Barrier and three
 * Guidelines. inflate hands the inflated tree to bind, which looks up all 24 by ID in a fixed
 * order. bind passes them to the private constructor in that same order, or throws naming the
 * first ID it cannot find.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlatformIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper positioned from the views it references. It is still
   * bound like any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ImageView ivPlatformIdEdit;

  @NonNull
  public final ImageView ivPlatformIdShare;

  @NonNull
  public final ImageView ivUserImage;

  /**
   * leftMargin, rightMargin and topMargin are ConstraintLayout Guidelines used for positioning.
   * bind still requires each one to be present.
   */
  @NonNull
  public final Guideline leftMargin;

  /**
   * llCough, llTemp and llTravel are typed as LinearLayout. If the view with one of these IDs has
   * another type, the typed assignment in bind throws ClassCastException instead of returning
   * null.
   */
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

  /**
   * viewHorizontal and viewOutline are typed only as View, so any subclass behaviour needs a cast
   * by the caller.
   */
  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewOutline;

  /**
   * Twelve parameters share the TextView type, so swapping two positions here or in the call in
   * bind still compiles but wires the wrong view into a field. The two lists must stay in the same
   * order.
   */
  private LayoutPlatformIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ImageView ivPlatformIdEdit,
      @NonNull ImageView ivPlatformIdShare, @NonNull ImageView ivUserImage,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llCough, @NonNull LinearLayout llTemp,
      @NonNull LinearLayout llTravel, @NonNull Guideline rightMargin, @NonNull Guideline topMargin,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvAppointmentValue,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBusinessValue,
      @NonNull TextView tvCough, @NonNull TextView tvCoughValue, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureValue, @NonNull TextView tvTitle, @NonNull TextView tvTravel,
      @NonNull TextView tvTravelValue, @NonNull TextView tvUserName,
      @NonNull View viewHorizontal, @NonNull View viewOutline) {
    // Every field is assigned once and is final, so a binding stays tied to the single view tree
    // it was built from.
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.ivPlatformIdEdit = ivPlatformIdEdit;
    this.ivPlatformIdShare = ivPlatformIdShare;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlatformIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root and uses parent only for layout params. A
    // true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_platform_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlatformIdBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookups run in field order and id holds the most recent one. For example, if ll_temp and
    // tvTitle are both missing, the break at ll_temp fires first and only that name appears in the
    // exception.
    missingId: {
      id = R.id.barrier_bottom;
      // findChildViewById returns its generic type, so the assignment to Barrier is type-checked
      // here. A view of another class with this ID throws ClassCastException rather than taking
      // the missing-ID path.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.iv_platform_id_edit;
      ImageView ivPlatformIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIdEdit == null) {
        break missingId;
      }

      id = R.id.iv_platform_id_share;
      ImageView ivPlatformIdShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIdShare == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout or this cast fails. The argument order mirrors the
      // constructor's parameter list exactly.
      return new LayoutPlatformIdBinding((ConstraintLayout) rootView, barrierBottom,
          ivPlatformIdEdit, ivPlatformIdShare, ivUserImage, leftMargin, llCough, llTemp, llTravel,
          rightMargin, topMargin, tvAppointmentTime, tvAppointmentValue, tvBusinessName,
          tvBusinessValue, tvCough, tvCoughValue, tvTemperature, tvTemperatureValue, tvTitle,
          tvTravel, tvTravelValue, tvUserName, viewHorizontal, viewOutline);
    }
    // Only a break reaches this point, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
