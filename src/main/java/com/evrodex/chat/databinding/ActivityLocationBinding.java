/*
 * Holds typed references to the nine views of the location activity layout, whose root is a
 * RelativeLayout. inflate builds the tree from LayoutIds2.activityLocation and passes it to bind.
 * bind resolves three images, two linear containers, a recycler view, a title and an overlay in a
 * fixed order. No nested bindings are involved, so every field is a plain widget found under the
 * root.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any widget class placed under this id is accepted.
   */
  @NonNull
  public final View overlayView;

  private ActivityLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
      @NonNull RecyclerView recyclerView, @NonNull ImageView thirdImage,
      @NonNull TextView titleText, @NonNull View overlayView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.recyclerView = recyclerView;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when given, only supplies layout params, and attaching
    // happens through addView.
    View root = inflater.inflate(LayoutIds2.activityLocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // Eight lookups run in the order written, and the first null one ends the block with id left
    // at that view's id. Example: with the first six found and titleText missing, id is
    // ViewIds.titleText, overlayView is never searched, and the exception names titleText.
    missingId: {
      id = ViewIds.firstImage;
      // findViewById casts to the declared type, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-view path.
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.secondImage;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.firstContainer;
      LinearLayout firstContainer = rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }

      id = ViewIds.secondContainer;
      LinearLayout secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.thirdImage;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.overlayView;
      View overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type fails this cast.
      return new ActivityLocationBinding((RelativeLayout) rootView, firstImage, secondImage,
          firstContainer, secondContainer, recyclerView, thirdImage, titleText, overlayView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
