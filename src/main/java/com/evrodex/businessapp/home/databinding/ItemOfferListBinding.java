/*
 * Wraps the item_offer_list layout, whose root is a FrameLayout, in an object with one final field
 * per child: an ImageView, a nested ConstraintLayout and five TextViews. inflate creates the view
 * tree from the layout resource and passes its root to bind. bind resolves the seven children in a
 * fixed order and constructs the object only when all are present; otherwise it throws with the
 * resource name of the first missing ID. Fields are never reassigned, so a binding keeps pointing
 * at the same views.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemOfferListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to R.id.offerBonus; the other fields likewise drop their Tv, Iv or Layout suffix in the
   * ID, so offerListLayout maps to R.id.offerList.
   */
  @NonNull
  public final TextView offerBonusTv;

  @NonNull
  public final TextView offerDescriptionTv;

  @NonNull
  public final TextView offerGetTv;

  @NonNull
  public final ImageView offerIconIv;

  @NonNull
  public final ConstraintLayout offerListLayout;

  @NonNull
  public final TextView offerPriceTv;

  @NonNull
  public final TextView offerTitleTv;

  private ItemOfferListBinding(@NonNull FrameLayout rootView, @NonNull TextView offerBonusTv,
      @NonNull TextView offerDescriptionTv, @NonNull TextView offerGetTv,
      @NonNull ImageView offerIconIv, @NonNull ConstraintLayout offerListLayout,
      @NonNull TextView offerPriceTv, @NonNull TextView offerTitleTv) {
    this.rootView = rootView;
    this.offerBonusTv = offerBonusTv;
    this.offerDescriptionTv = offerDescriptionTv;
    this.offerGetTv = offerGetTv;
    this.offerIconIv = offerIconIv;
    this.offerListLayout = offerListLayout;
    this.offerPriceTv = offerPriceTv;
    this.offerTitleTv = offerTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout_ attributes have no container to build params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the call returns the inflated root, not parent; attaching is
    // done separately below when requested.
    View root = inflater.inflate(R.layout.item_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all seven views were found.
    missingId: {
      id = R.id.offerBonus;
      TextView offerBonusTv = ViewBindings.findChildViewById(rootView, id);
      if (offerBonusTv == null) {
        break missingId;
      }

      id = R.id.offerDescription;
      TextView offerDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (offerDescriptionTv == null) {
        break missingId;
      }

      id = R.id.offerGet;
      TextView offerGetTv = ViewBindings.findChildViewById(rootView, id);
      if (offerGetTv == null) {
        break missingId;
      }

      id = R.id.offerIcon;
      ImageView offerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (offerIconIv == null) {
        break missingId;
      }

      id = R.id.offerList;
      ConstraintLayout offerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerListLayout == null) {
        break missingId;
      }

      id = R.id.offerPrice;
      TextView offerPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceTv == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTitleTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a view that has all seven children but
      // is not a FrameLayout fails here with ClassCastException.
      return new ItemOfferListBinding((FrameLayout) rootView, offerBonusTv, offerDescriptionTv,
          offerGetTv, offerIconIv, offerListLayout, offerPriceTv, offerTitleTv);
    }
    // getResourceName gives a name of the form package:id/entry, so the message points at the
    // exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
