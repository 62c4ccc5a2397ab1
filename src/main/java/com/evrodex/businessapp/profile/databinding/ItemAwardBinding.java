/*
 * Binds item_award, whose root is a CardView containing an ImageView (iv_award) and a TextView
 * (status). inflate inflates the layout and calls bind. bind resolves the image first, then the
 * status text. It returns the binding only when both exist; otherwise it throws a
 * NullPointerException with the resource name of the missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAwardBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView imageView;

  public final TextView statusText;

  private ItemAwardBinding(CardView rootView, ImageView imageView, TextView statusText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the CardView root is returned. A parent passed here only
    // provides LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If iv_award and status are both missing, id holds iv_award at the break, so only iv_award is
    // named.
    missingId: {
      id = R.id.iv_award;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a CardView for this cast. It is stored as rootView and returned unchanged
      // by getRoot.
      return new ItemAwardBinding((CardView) rootView, imageView, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
