/*
 * Binds the post-ad location form, a RelativeLayout root holding a scroll view, a card, a frame
 * container, a pin code EditText, three CustomEditText fields and three TextInputLayouts. The
 * inflate methods load the layout and pass its root to bind, which looks up the ten required views
 * by id, one after another. The binding is built only when every lookup succeeds. The first
 * failing id is turned into its resource name and thrown in a NullPointerException. Callers then
 * use the public fields instead of searching the tree.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

public final class ActivityPostAdLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final EditText edPinCode;

  /**
   * The lookup for this field and the next two casts to CustomEditText through the inferred type
   * argument, so a view with one of these ids but of another class fails with ClassCastException
   * at its assignment in bind.
   */
  @NonNull
  public final CustomEditText etAddress1;

  @NonNull
  public final CustomEditText etCitytext;

  @NonNull
  public final CustomEditText etLocality;

  @NonNull
  public final FrameLayout mapLayout;

  /**
   * The three TextInputLayout fields are distinct views with distinct ids; bind requires each of
   * them, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final TextInputLayout pincodeInputLayout;

  @NonNull
  public final TextInputLayout pincodeInputLout;

  @NonNull
  public final TextInputLayout pindeInputLayout;

  @NonNull
  public final ScrollView scrollLocation;

  private ActivityPostAdLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView7, @NonNull EditText edPinCode,
      @NonNull CustomEditText etAddress1, @NonNull CustomEditText etCitytext,
      @NonNull CustomEditText etLocality, @NonNull FrameLayout mapLayout,
      @NonNull TextInputLayout pincodeInputLayout, @NonNull TextInputLayout pincodeInputLout,
      @NonNull TextInputLayout pindeInputLayout, @NonNull ScrollView scrollLocation) {
    this.rootView = rootView;
    this.cardView7 = cardView7;
    this.edPinCode = edPinCode;
    this.etAddress1 = etAddress1;
    this.etCitytext = etCitytext;
    this.etLocality = etLocality;
    this.mapLayout = mapLayout;
    this.pincodeInputLayout = pincodeInputLayout;
    this.pincodeInputLout = pincodeInputLout;
    this.pindeInputLayout = pindeInputLayout;
    this.scrollLocation = scrollLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAdLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAdLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects; attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_post_ad_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAdLocationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.card_view7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.edPinCode;
      EditText edPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edPinCode == null) {
        break missingId;
      }

      id = R.id.etAddress1;
      CustomEditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.etCitytext;
      CustomEditText etCitytext = ViewBindings.findChildViewById(rootView, id);
      if (etCitytext == null) {
        break missingId;
      }

      id = R.id.etLocality;
      CustomEditText etLocality = ViewBindings.findChildViewById(rootView, id);
      if (etLocality == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      // These three lookups run in the declared order, so if several TextInputLayouts are missing
      // the message names pincodeInputLayout first.
      id = R.id.pincodeInputLayout;
      TextInputLayout pincodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pincodeInputLayout == null) {
        break missingId;
      }

      id = R.id.pincodeInputLout;
      TextInputLayout pincodeInputLout = ViewBindings.findChildViewById(rootView, id);
      if (pincodeInputLout == null) {
        break missingId;
      }

      id = R.id.pindeInputLayout;
      TextInputLayout pindeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pindeInputLayout == null) {
        break missingId;
      }

      id = R.id.scrollLocation;
      ScrollView scrollLocation = ViewBindings.findChildViewById(rootView, id);
      if (scrollLocation == null) {
        break missingId;
      }

      return new ActivityPostAdLocationBinding((RelativeLayout) rootView, cardView7, edPinCode,
          etAddress1, etCitytext, etLocality, mapLayout, pincodeInputLayout, pincodeInputLout,
          pindeInputLayout, scrollLocation);
    }
    // Example: if cardView7, edPinCode and etAddress1 resolve but etCitytext does not, id is
    // R.id.etCitytext here and the message ends with a name of the form package:id/etCitytext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
