/*
 * Binds item_business_proof_gallery, a CardView root holding an ImageView and a status TextView.
 * inflate produces the views and hands the root to bind. bind resolves the image first and the
 * text second. It returns a binding with both fields non-null, or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ItemBusinessProofGalleryBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView imageView;

  public final TextView statusText;

  private ItemBusinessProofGalleryBinding(CardView rootView, ImageView imageView,
      TextView statusText) {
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
  public static ItemBusinessProofGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessProofGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the CardView root is returned for bind. attachToParent true then adds it
    // manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_business_proof_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessProofGalleryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If imageViewFromMediaChooserGridItemRowView and status are both missing, the break fires on
    // the image id, so only that name is reported.
    missingId: {
      id = R.id.imageViewFromMediaChooserGridItemRowView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a CardView; another type throws ClassCastException after both lookups
      // have passed.
      return new ItemBusinessProofGalleryBinding((CardView) rootView, imageView, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
