/*
 * Gives typed access to the 14 required views of the activity_create_address layout, whose root is
 * a LinearLayout. These include two CustomEditText fields, two TextInputLayout fields and a
 * FrameLayout. Callers inflate through either inflate overload, which hands the root to bind. bind
 * finds each child in a fixed order and either returns a fully populated binding or throws for the
 * first id that no child matches. All fields are final and assigned once in the private
 * constructor.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so every field refers to a view that was actually found under
 * the root.
 */
public final class ActivityCreateAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final Button btnConfirmLocation;

  /**
   * etBuildingFloor and etEditLandmark are found by the ids et_building_floor and
   * et_edit_landmark. The layout must declare both as CustomEditText or a subclass.
   */
  @NonNull
  public final CustomEditText etBuildingFloor;

  @NonNull
  public final CustomEditText etEditLandmark;

  /**
   * groupAddress and groupInputs are ConstraintLayout Groups found by group_address and
   * group_inputs. Their visibility applies to the views the layout lists for each group.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupInputs;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llAddressInput;

  @NonNull
  public final FrameLayout mapLayout;

  /**
   * tilBuildingFloor and tilEditLandmark are Material TextInputLayout views found by
   * til_building_floor and til_edit_landmark.
   */
  @NonNull
  public final TextInputLayout tilBuildingFloor;

  @NonNull
  public final TextInputLayout tilEditLandmark;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLocation;

  @NonNull
  public final TextView tvLocality;

  /**
   * Assigns all 14 arguments unchanged. The call in bind must match this order, since several
   * neighbouring parameters share a type and a swap would compile unnoticed.
   */
  private ActivityCreateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull Button btnConfirmLocation,
      @NonNull CustomEditText etBuildingFloor, @NonNull CustomEditText etEditLandmark,
      @NonNull Group groupAddress, @NonNull Group groupInputs, @NonNull ImageView ivPin,
      @NonNull LinearLayout llAddressInput, @NonNull FrameLayout mapLayout,
      @NonNull TextInputLayout tilBuildingFloor, @NonNull TextInputLayout tilEditLandmark,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLocation,
      @NonNull TextView tvLocality) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnConfirmLocation = btnConfirmLocation;
    this.etBuildingFloor = etBuildingFloor;
    this.etEditLandmark = etEditLandmark;
    this.groupAddress = groupAddress;
    this.groupInputs = groupInputs;
    this.ivPin = ivPin;
    this.llAddressInput = llAddressInput;
    this.mapLayout = mapLayout;
    this.tilBuildingFloor = tilBuildingFloor;
    this.tilEditLandmark = tilEditLandmark;
    this.tvAddress = tvAddress;
    this.tvAddressLocation = tvAddressLocation;
    this.tvLocality = tvLocality;
  }

  /**
   * Returns the root as LinearLayout instead of the View type ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. When attachToParent is true the
   * root is added afterwards, which needs a non-null parent or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the 14 lookups that returns null, so only that id is reported. Views
   * found before it are discarded, and later ids are never checked.
   */
  @NonNull
  public static ActivityCreateAddressBinding bind(@NonNull View rootView) {
    // The last id tried names the view that was not found.
    int id;
    missingId: {
      // Example: ll_address_input is the first id without a match. The seven lookups before it
      // succeed, id holds that id at the break, and the exception message names it.
      id = R.id.bottom_sheet_layout;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm_location;
      Button btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLocation == null) {
        break missingId;
      }

      id = R.id.et_building_floor;
      CustomEditText etBuildingFloor = ViewBindings.findChildViewById(rootView, id);
      if (etBuildingFloor == null) {
        break missingId;
      }

      id = R.id.et_edit_landmark;
      CustomEditText etEditLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etEditLandmark == null) {
        break missingId;
      }

      id = R.id.group_address;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.group_inputs;
      Group groupInputs = ViewBindings.findChildViewById(rootView, id);
      if (groupInputs == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ll_address_input;
      LinearLayout llAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInput == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.til_building_floor;
      TextInputLayout tilBuildingFloor = ViewBindings.findChildViewById(rootView, id);
      if (tilBuildingFloor == null) {
        break missingId;
      }

      id = R.id.til_edit_landmark;
      TextInputLayout tilEditLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tilEditLandmark == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLocation;
      TextView tvAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLocation == null) {
        break missingId;
      }

      id = R.id.tvLocality;
      TextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after every child is found. A root of another type
      // fails here with ClassCastException.
      return new ActivityCreateAddressBinding((LinearLayout) rootView, bottomSheetLayout,
          btnConfirmLocation, etBuildingFloor, etEditLandmark, groupAddress, groupInputs, ivPin,
          llAddressInput, mapLayout, tilBuildingFloor, tilEditLandmark, tvAddress, tvAddressLocation,
          tvLocality);
    }
    // getResourceName supplies a readable name for the id in the message, or throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
