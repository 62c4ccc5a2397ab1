/*
 * Wraps the layout_gmb layout with typed references to its LinearLayout root and four child views.
 * Both inflate overloads inflate the layout and pass it to bind. bind looks up each child by ID
 * and either builds the instance through the private constructor or throws, naming the first ID it
 * cannot find.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGmbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootCard;

  @NonNull
  public final Button btnGmbSignIn;

  @NonNull
  public final CardView cardGmb;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final TextView tvGmbDesc;

  private LayoutGmbBinding(@NonNull LinearLayout rootCard, @NonNull Button btnGmbSignIn,
      @NonNull CardView cardGmb, @NonNull ImageView ivGoogle, @NonNull TextView tvGmbDesc) {
    this.rootCard = rootCard;
    this.btnGmbSignIn = btnGmbSignIn;
    this.cardGmb = cardGmb;
    this.ivGoogle = ivGoogle;
    this.tvGmbDesc = tvGmbDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootCard;
  }

  @NonNull
  public static LayoutGmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only supplies layout params, and the inflated view itself
    // is returned rather than parent. When attachToParent is true, parent must be non-null because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.layout_gmb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGmbBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // id keeps the last ID tried, so when several views are missing, the first in lookup order is
    // reported. For example, if ivGoogle and tvGmbDesc are both absent, the break at ivGoogle
    // leaves id on R.id.ivGoogle.
    missingId: {
      id = R.id.btnGmbSignIn;
      Button btnGmbSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGmbSignIn == null) {
        break missingId;
      }

      id = R.id.cardGmb;
      CardView cardGmb = ViewBindings.findChildViewById(rootView, id);
      if (cardGmb == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.tvGmbDesc;
      TextView tvGmbDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGmbDesc == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException after every
      // child was found.
      return new LayoutGmbBinding((LinearLayout) rootView, btnGmbSignIn, cardGmb, ivGoogle,
          tvGmbDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
