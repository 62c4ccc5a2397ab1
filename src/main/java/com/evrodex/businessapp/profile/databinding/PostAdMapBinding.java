/*
 * Gives typed access to the views of the post_ad_map layout: two location buttons, two check
 * boxes, a horizontally scrollable RadioGroup with distance and locality radio buttons, two
 * container layouts and several labels. inflate creates the tree from the layout resource, and
 * bind resolves each child by id in a fixed order. A binding exists only when every listed view
 * was found and had the expected class. The instance holds no state beyond these final references,
 * and rootLayout and the private rootView point at the same root LinearLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostAdMapBinding implements ViewBinding {
  /**
   * getRootView returns this root with its LinearLayout type, and getRoot returns it with the
   * plain View type that the ViewBinding interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMapLocation;

  @NonNull
  public final Button btnViewLocality;

  @NonNull
  public final CheckBox checkboxExactLocation;

  @NonNull
  public final CheckBox checkboxNearbyLocation;

  @NonNull
  public final HorizontalScrollView horizontalScrollLocalities;

  @NonNull
  public final LinearLayout llLeadDistance;

  @NonNull
  public final LinearLayout llLeadLocality;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RadioGroup radioGroupLeadLocalities;

  @NonNull
  public final RadioButton rdButton10Km;

  @NonNull
  public final RadioButton rdButton3Km;

  @NonNull
  public final RadioButton rdButton5Km;

  @NonNull
  public final RadioButton rdButton7Km;

  @NonNull
  public final RadioButton rdButtonAllLocality;

  @NonNull
  public final TextView tvActivateLead;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLeadDistanceLabel;

  @NonNull
  public final TextView tvLocality;

  private PostAdMapBinding(@NonNull LinearLayout rootView, @NonNull Button btnMapLocation,
      @NonNull Button btnViewLocality, @NonNull CheckBox checkboxExactLocation,
      @NonNull CheckBox checkboxNearbyLocation,
      @NonNull HorizontalScrollView horizontalScrollLocalities, @NonNull LinearLayout llLeadDistance,
      @NonNull LinearLayout llLeadLocality, @NonNull LinearLayout rootLayout,
      @NonNull RadioGroup radioGroupLeadLocalities, @NonNull RadioButton rdButton10Km,
      @NonNull RadioButton rdButton3Km, @NonNull RadioButton rdButton5Km,
      @NonNull RadioButton rdButton7Km, @NonNull RadioButton rdButtonAllLocality,
      @NonNull TextView tvActivateLead, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvLeadDistanceLabel, @NonNull TextView tvLocality) {
    this.rootView = rootView;
    this.btnMapLocation = btnMapLocation;
    this.btnViewLocality = btnViewLocality;
    this.checkboxExactLocation = checkboxExactLocation;
    this.checkboxNearbyLocation = checkboxNearbyLocation;
    this.horizontalScrollLocalities = horizontalScrollLocalities;
    this.llLeadDistance = llLeadDistance;
    this.llLeadLocality = llLeadLocality;
    this.rootLayout = rootLayout;
    this.radioGroupLeadLocalities = radioGroupLeadLocalities;
    this.rdButton10Km = rdButton10Km;
    this.rdButton3Km = rdButton3Km;
    this.rdButton5Km = rdButton5Km;
    this.rdButton7Km = rdButton7Km;
    this.rdButtonAllLocality = rdButtonAllLocality;
    this.tvActivateLead = tvActivateLead;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvLeadDistanceLabel = tvLeadDistanceLabel;
    this.tvLocality = tvLocality;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static PostAdMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build layout params, so the layout_
    // attributes on the layout's root are not turned into params for the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAdMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is passed as false; the addView
    // below attaches on request, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.post_ad_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so if a child is missing, the exception is
    // thrown after the root may already sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static PostAdMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and is reported by its id.
    int id;
    // Worked order example: if both btnViewLocality and tvCity are absent, id still holds
    // btnViewLocality's id when the block is left, because the later lookups never run, so only
    // that name appears in the message.
    missingId: {
      id = R.id.btnMapLocation;
      // A null result for an absent id is what drives the break; the cast assumes a Button, so a
      // view of another class under this id throws ClassCastException and never reaches the
      // missing-id report.
      Button btnMapLocation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMapLocation == null) {
        break missingId;
      }

      id = R.id.btnViewLocality;
      Button btnViewLocality = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnViewLocality == null) {
        break missingId;
      }

      id = R.id.checkboxExactLocation;
      CheckBox checkboxExactLocation = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxExactLocation == null) {
        break missingId;
      }

      id = R.id.checkboxNearbyLocation;
      CheckBox checkboxNearbyLocation = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxNearbyLocation == null) {
        break missingId;
      }

      id = R.id.horizontalScrollLocalities;
      HorizontalScrollView horizontalScrollLocalities = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollLocalities == null) {
        break missingId;
      }

      id = R.id.llLeadDistance;
      LinearLayout llLeadDistance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeadDistance == null) {
        break missingId;
      }

      id = R.id.llLeadLocality;
      LinearLayout llLeadLocality = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeadLocality == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups, so a root that is not a LinearLayout is only
      // detected after the first seven children were found; if one of those is missing, the
      // NullPointerException comes first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.radioGroupLeadLocalities;
      RadioGroup radioGroupLeadLocalities = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLeadLocalities == null) {
        break missingId;
      }

      id = R.id.rdButton10Km;
      RadioButton rdButton10Km = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdButton10Km == null) {
        break missingId;
      }

      id = R.id.rdButton3Km;
      RadioButton rdButton3Km = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdButton3Km == null) {
        break missingId;
      }

      id = R.id.rdButton5Km;
      RadioButton rdButton5Km = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdButton5Km == null) {
        break missingId;
      }

      id = R.id.rdButton7Km;
      RadioButton rdButton7Km = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdButton7Km == null) {
        break missingId;
      }

      id = R.id.rdButtonAllLocality;
      RadioButton rdButtonAllLocality = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdButtonAllLocality == null) {
        break missingId;
      }

      id = R.id.tvActivateLead;
      TextView tvActivateLead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivateLead == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLeadDistanceLabel;
      TextView tvLeadDistanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvLocality;
      TextView tvLocality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order exactly. Five RadioButtons
      // and five TextViews sit next to one another, so a swap among them would still compile and
      // would hand the wrong view to a field.
      return new PostAdMapBinding((LinearLayout) rootView, btnMapLocation, btnViewLocality,
          checkboxExactLocation, checkboxNearbyLocation, horizontalScrollLocalities,
          llLeadDistance, llLeadLocality, rootLayout, radioGroupLeadLocalities, rdButton10Km,
          rdButton3Km, rdButton5Km, rdButton7Km, rdButtonAllLocality, tvActivateLead, tvArea, tvCity,
          tvLeadDistanceLabel, tvLocality);
    }
    // id keeps the value set just before the failed lookup, so the reported name is that view's;
    // if only the 7 km radio button is missing, for example, the message ends in
    // ":id/rdButton7Km".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
