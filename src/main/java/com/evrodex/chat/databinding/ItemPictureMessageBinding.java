/*
 * Binds the picture message layout, which holds two cards, two images, two progress bars and two
 * labels, each label inside its own container. bind finds ten child views in order, uses the root
 * itself as contentLayout, and throws with the name of the first absent ID. The constructor stores
 * each view under a positional name and, for most of them, again under a sent or received name, so
 * both fields reference one view.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ItemPictureMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView firstCard;

  /**
   * No sent or received alias points to this card; only firstCard has one, cardImage.
   */
  @NonNull
  public final CardView secondCard;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  /**
   * Found under the third_image ID, not a second_image ID, and also exposed as imageReceived.
   */
  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout secondLayout;

  /** The holder's names for the views above. */
  @NonNull
  public final LinearLayout layoutSent;

  @NonNull
  public final ImageView imageSent;

  @NonNull
  public final ProgressBar progressSent;

  @NonNull
  public final TextView textSentTime;

  /**
   * An alias of firstCard.
   */
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final LinearLayout layoutReceived;

  @NonNull
  public final ImageView imageReceived;

  @NonNull
  public final ProgressBar progressReceived;

  @NonNull
  public final TextView textReceivedTime;

  private ItemPictureMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ProgressBar firstProgress,
      @NonNull ProgressBar secondProgress, @NonNull TextView firstText,
      @NonNull LinearLayout firstLayout, @NonNull TextView secondText,
      @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.firstText = firstText;
    this.firstLayout = firstLayout;
    this.secondText = secondText;
    this.secondLayout = secondLayout;
    // Sent names take the first* views and received names take the second* views. secondCard and
    // contentLayout get no alias.
    this.layoutSent = firstLayout;
    this.imageSent = firstImage;
    this.progressSent = firstProgress;
    this.textSentTime = firstText;
    this.cardImage = firstCard;
    this.layoutReceived = secondLayout;
    this.imageReceived = secondImage;
    this.progressReceived = secondProgress;
    this.textReceivedTime = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureMessageBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // Inflates with attachToRoot false so the container only supplies layout params; it is added
    // only on request, which needs a non-null container.
    View root = inflater.inflate(LayoutIds2.item_picture_message, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return ItemPictureMessageBinding.bind(root);
  }

  @NonNull
  public static ItemPictureMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent view, and id then names it in the error below.
      id = ViewIds.first_container;
      CardView firstCard = (CardView) rootView.findViewById(id);
      if (firstCard == null) {
        break missingId;
      }

      id = ViewIds.second_container;
      CardView secondCard = (CardView) rootView.findViewById(id);
      if (secondCard == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ViewIds.first_image;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      // secondImage is looked up under third_image, so if it is absent the error reports that
      // name.
      id = ViewIds.third_image;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.first_progress;
      ProgressBar firstProgress = (ProgressBar) rootView.findViewById(id);
      if (firstProgress == null) {
        break missingId;
      }

      id = ViewIds.second_progress;
      ProgressBar secondProgress = (ProgressBar) rootView.findViewById(id);
      if (secondProgress == null) {
        break missingId;
      }

      id = ViewIds.first_label;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.first_label_container;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ViewIds.second_label;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.second_label_container;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      return new ItemPictureMessageBinding((RelativeLayout) rootView, firstCard, secondCard,
          contentLayout, firstImage, secondImage, firstProgress, secondProgress, firstText,
          firstLayout, secondText, secondLayout);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPictureMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so nothing is attached.
    return inflateAndAttach(inflater, null, false);
  }
}
