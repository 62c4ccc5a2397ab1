/*
 * Wraps the needs_you_offer layout as typed fields. The layout has a LinearLayout root with delete
 * and expand icons, four nested LinearLayouts and a need name text view. Both inflate methods
 * create the tree and call bind, which can also bind an existing view. bind checks seven children
 * in a fixed order and builds the binding only when every one is found. The fields are final, so a
 * binding always points at the views of the one tree it was built from.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NeedsYouOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The delete and expand icons are both required, so layouts without either one cannot be bound.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivExpand;

  /**
   * One of four LinearLayouts below the root that are held as separate fields. This binding adds
   * no views to any of them.
   */
  @NonNull
  public final LinearLayout llAttributeValues;

  @NonNull
  public final LinearLayout llAttributes;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llParentAttributes;

  @NonNull
  public final TextView tvNeedName;

  private NeedsYouOfferBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llAttributeValues,
      @NonNull LinearLayout llAttributes, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llParentAttributes, @NonNull TextView tvNeedName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivExpand = ivExpand;
    this.llAttributeValues = llAttributeValues;
    this.llAttributes = llAttributes;
    this.llHeader = llHeader;
    this.llParentAttributes = llParentAttributes;
    this.tvNeedName = tvNeedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedsYouOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedsYouOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the needs_you_offer root. Attaching by hand below then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.needs_you_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedsYouOfferBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these seven checks decides which ID is reported when several are absent.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llAttributeValues;
      LinearLayout llAttributeValues = ViewBindings.findChildViewById(rootView, id);
      if (llAttributeValues == null) {
        break missingId;
      }

      id = R.id.llAttributes;
      LinearLayout llAttributes = ViewBindings.findChildViewById(rootView, id);
      if (llAttributes == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llParentAttributes;
      LinearLayout llParentAttributes = ViewBindings.findChildViewById(rootView, id);
      if (llParentAttributes == null) {
        break missingId;
      }

      id = R.id.tvNeedName;
      TextView tvNeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedName == null) {
        break missingId;
      }

      // All seven children are non-null here; only the root cast can still fail, with
      // ClassCastException, if the root is not a LinearLayout.
      return new NeedsYouOfferBinding((LinearLayout) rootView, ivDelete, ivExpand,
          llAttributeValues, llAttributes, llHeader, llParentAttributes, tvNeedName);
    }
    // Example: if ivDelete and ivExpand are found but llAttributeValues and tvNeedName are both
    // missing, the third check breaks out first, so the message names llAttributeValues.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
