/*
 * Binds the item_city_details layout, whose root is a RelativeLayout, to a check box and a text
 * view. inflate creates the tree and passes its root to bind. bind finds both children by id and
 * returns the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemCityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Typed as AppCompatCheckBox, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails its cast.
   */
  @NonNull
  public final AppCompatCheckBox cbCheckCity;

  @NonNull
  public final TextView tvItemCity;

  private ItemCityDetailsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatCheckBox cbCheckCity, @NonNull TextView tvItemCity) {
    this.rootLayout = rootLayout;
    this.cbCheckCity = cbCheckCity;
    this.tvItemCity = tvItemCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that bind receives the item root; a true attachToParent with a
   * null parent fails at addView.
   */
  @NonNull
  public static ItemCityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order fixes what is reported. If cbCheckCity is absent, the block exits at once with id
   * equal to R.id.cbCheckCity, and tvItemCity is never searched.
   */
  @NonNull
  public static ItemCityDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cbCheckCity;
      AppCompatCheckBox cbCheckCity = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckCity == null) {
        break missingId;
      }

      id = R.id.tvItemCity;
      TextView tvItemCity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCity == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a RelativeLayout is reported only when both
      // children exist.
      return new ItemCityDetailsBinding((RelativeLayout) rootView, cbCheckCity, tvItemCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
