/*
 * Wraps one uploaded award photo tile, a CardView root with an image and a delete icon. inflate
 * builds the tile and passes it to bind. bind finds the delete icon and then the image, and throws
 * a NullPointerException naming the first id that is absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class AwardPhotoUploadBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView deleteButton;

  public final ImageView image;

  /**
   * Same object as rootView; bind takes it from the root itself rather than searching for it.
   */
  public final CardView cardView;

  private AwardPhotoUploadBinding(CardView rootView, ImageView deleteButton,
      ImageView image, CardView cardView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.image = image;
    this.cardView = cardView;
  }

  public CardView getRootView() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public static AwardPhotoUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; the tile is added to it afterwards when attachToParent
   * is true, which requires a non-null parent.
   */
  public static AwardPhotoUploadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.award_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AwardPhotoUploadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, after both child lookups
      // have passed.
      CardView cardView = (CardView) rootView;

      return new AwardPhotoUploadBinding((CardView) rootView, deleteButton, image, cardView);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
