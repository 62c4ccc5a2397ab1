/*
 * Holds typed references to the views of the activity_map_location_serve layout, whose root is a
 * LinearLayout, so callers can work with its buttons, checkbox, containers, kilometre SeekBar with
 * its tooltip views, and the polygon_map container without their own id lookups. inflate inflates
 * the layout without attaching it, adds it to a parent only when asked, and then calls bind; bind
 * also works on a tree inflated elsewhere. bind looks up twenty-three children one after another
 * and builds the instance only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ActivityMapLocationServeBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChooseLocation;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnSubmitLocalities;

  /**
   * Typed as the AppCompat checkbox. findChildViewById is generic, so if a view of another type is
   * declared under cb_select_all, bind fails with a ClassCastException at the assignment instead
   * of the missing-id exception.
   */
  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout ccAllLocalities;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccBottomTwo;

  @NonNull
  public final ConstraintLayout ccMapLocalities;

  @NonNull
  public final ImageView ivAllLocalities;

  @NonNull
  public final ImageView ivKmTooltip;

  /**
   * Typed LinearLayoutCompat, unlike the three LinearLayout tooltip containers below. Each field's
   * type must match the view declared for its id, or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llKmTooltip;

  @NonNull
  public final LinearLayout llMaxKmTooltip;

  @NonNull
  public final LinearLayout llMinKmTooltip;

  /**
   * Holds only the container view; any fragment placed in it is not part of this binding.
   */
  @NonNull
  public final FragmentContainerView polygonMap;

  /**
   * Holds the SeekBar found under sb_kilometer; this class neither sets nor reads its range or
   * progress.
   */
  @NonNull
  public final SeekBar sbKilometer;

  @NonNull
  public final TextView tvKmTooltip;

  @NonNull
  public final TextView tvMaxKmTooltip;

  @NonNull
  public final TextView tvMinKmTooltip;

  @NonNull
  public final TextView tvNoteCity;

  @NonNull
  public final TextView tvNoteOne;

  @NonNull
  public final TextView tvNoteTwo;

  /**
   * Private; instances come only from bind, after all twenty-three views have been found, so no
   * field is ever null.
   */
  private ActivityMapLocationServeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChooseLocation, @NonNull Button btnNext, @NonNull Button btnSkip,
      @NonNull Button btnSubmitLocalities, @NonNull AppCompatCheckBox cbSelectAll,
      @NonNull ConstraintLayout ccAllLocalities, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccBottomTwo, @NonNull ConstraintLayout ccMapLocalities,
      @NonNull ImageView ivAllLocalities, @NonNull ImageView ivKmTooltip,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayout llKmTooltip,
      @NonNull LinearLayout llMaxKmTooltip, @NonNull LinearLayout llMinKmTooltip,
      @NonNull FragmentContainerView polygonMap, @NonNull SeekBar sbKilometer,
      @NonNull TextView tvKmTooltip, @NonNull TextView tvMaxKmTooltip,
      @NonNull TextView tvMinKmTooltip, @NonNull TextView tvNoteCity, @NonNull TextView tvNoteOne,
      @NonNull TextView tvNoteTwo) {
    this.rootView = rootView;
    this.btnChooseLocation = btnChooseLocation;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.btnSubmitLocalities = btnSubmitLocalities;
    this.cbSelectAll = cbSelectAll;
    this.ccAllLocalities = ccAllLocalities;
    this.ccBottom = ccBottom;
    this.ccBottomTwo = ccBottomTwo;
    this.ccMapLocalities = ccMapLocalities;
    this.ivAllLocalities = ivAllLocalities;
    this.ivKmTooltip = ivKmTooltip;
    this.llBottom = llBottom;
    this.llKmTooltip = llKmTooltip;
    this.llMaxKmTooltip = llMaxKmTooltip;
    this.llMinKmTooltip = llMinKmTooltip;
    this.polygonMap = polygonMap;
    this.sbKilometer = sbKilometer;
    this.tvKmTooltip = tvKmTooltip;
    this.tvMaxKmTooltip = tvMaxKmTooltip;
    this.tvMinKmTooltip = tvMinKmTooltip;
    this.tvNoteCity = tvNoteCity;
    this.tvNoteOne = tvNoteOne;
    this.tvNoteTwo = tvNoteTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationServeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root that bind expects. The
    // parent, if any, is used only to build fitting layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.activity_map_location_serve, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationServeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A null from any lookup breaks out of this labeled block, skipping the return and landing on
    // the throw. Because lookups run in the order written, if btn_next and tv_note_two are both
    // missing, only btn_next is reported.
    missingId: {
      id = R.id.btn_choose_location;
      Button btnChooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseLocation == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_submit_localities;
      Button btnSubmitLocalities = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLocalities == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      AppCompatCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cc_all_localities;
      ConstraintLayout ccAllLocalities = ViewBindings.findChildViewById(rootView, id);
      if (ccAllLocalities == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = ViewBindings.findChildViewById(rootView, id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_bottom_two;
      ConstraintLayout ccBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (ccBottomTwo == null) {
        break missingId;
      }

      id = R.id.cc_map_localities;
      ConstraintLayout ccMapLocalities = ViewBindings.findChildViewById(rootView, id);
      if (ccMapLocalities == null) {
        break missingId;
      }

      id = R.id.iv_all_localities;
      ImageView ivAllLocalities = ViewBindings.findChildViewById(rootView, id);
      if (ivAllLocalities == null) {
        break missingId;
      }

      id = R.id.iv_km_tooltip;
      ImageView ivKmTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivKmTooltip == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_km_tooltip;
      LinearLayout llKmTooltip = ViewBindings.findChildViewById(rootView, id);
      if (llKmTooltip == null) {
        break missingId;
      }

      // The id is spelled tool_tip while the field uses Tooltip, so searching the layout for the
      // field name will not find this view; ll_min_km_tool_tip below has the same split.
      id = R.id.ll_max_km_tool_tip;
      LinearLayout llMaxKmTooltip = ViewBindings.findChildViewById(rootView, id);
      if (llMaxKmTooltip == null) {
        break missingId;
      }

      id = R.id.ll_min_km_tool_tip;
      LinearLayout llMinKmTooltip = ViewBindings.findChildViewById(rootView, id);
      if (llMinKmTooltip == null) {
        break missingId;
      }

      id = R.id.polygon_map;
      // Found like any other view: bind neither checks nor waits for a fragment inside the
      // container.
      FragmentContainerView polygonMap = ViewBindings.findChildViewById(rootView, id);
      if (polygonMap == null) {
        break missingId;
      }

      id = R.id.sb_kilometer;
      SeekBar sbKilometer = ViewBindings.findChildViewById(rootView, id);
      if (sbKilometer == null) {
        break missingId;
      }

      id = R.id.tv_km_tooltip;
      TextView tvKmTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvKmTooltip == null) {
        break missingId;
      }

      id = R.id.tv_max_km_tooltip;
      TextView tvMaxKmTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxKmTooltip == null) {
        break missingId;
      }

      id = R.id.tv_min_km_tooltip;
      TextView tvMinKmTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvMinKmTooltip == null) {
        break missingId;
      }

      id = R.id.tv_note_city;
      TextView tvNoteCity = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCity == null) {
        break missingId;
      }

      id = R.id.tv_note_one;
      TextView tvNoteOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteOne == null) {
        break missingId;
      }

      id = R.id.tv_note_two;
      TextView tvNoteTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed, so a wrong root type
      // shows up as a ClassCastException only when all children were found.
      return new ActivityMapLocationServeBinding((LinearLayout) rootView, btnChooseLocation, btnNext,
          btnSkip, btnSubmitLocalities, cbSelectAll, ccAllLocalities, ccBottom, ccBottomTwo,
          ccMapLocalities, ivAllLocalities, ivKmTooltip, llBottom, llKmTooltip, llMaxKmTooltip,
          llMinKmTooltip, polygonMap, sbKilometer, tvKmTooltip, tvMaxKmTooltip, tvMinKmTooltip,
          tvNoteCity, tvNoteOne, tvNoteTwo);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
