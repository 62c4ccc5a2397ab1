/*
 * Binds the item_locality_ads layout: a LinearLayout root with a CheckedTextView and a view whose
 * id is view4. Inflating routes through bind, which checks cbAttributeValue, casts the root, then
 * checks view4. The returned binding's rootLayout and containerLayout are the same root object.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLocalityAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CheckedTextView cbAttributeValue;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Typed as a plain View, so only View methods are reachable without a further cast.
   */
  @NonNull
  public final View view4;

  private ItemLocalityAdsBinding(@NonNull LinearLayout rootLayout,
      @NonNull CheckedTextView cbAttributeValue, @NonNull LinearLayout containerLayout,
      @NonNull View view4) {
    this.rootLayout = rootLayout;
    this.cbAttributeValue = cbAttributeValue;
    this.containerLayout = containerLayout;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLocalityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself; the explicit addView then does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_locality_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalityAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.cbAttributeValue;
      CheckedTextView cbAttributeValue = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbAttributeValue == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root that is not a LinearLayout and also lacks
      // cbAttributeValue gets the NullPointerException. A wrong-typed root that has
      // cbAttributeValue fails here with ClassCastException before view4 is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ItemLocalityAdsBinding((LinearLayout) rootView, cbAttributeValue, containerLayout,
          view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
