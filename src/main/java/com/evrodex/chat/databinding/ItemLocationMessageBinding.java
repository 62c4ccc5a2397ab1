/*
 * Binds the location message layout, which holds two cards, four images, two progress bars and
 * four labels, two of them inside containers. bind looks up fourteen child views in a fixed order,
 * stops at the first absent one and reports its resource name; the root itself serves as
 * contentLayout. The constructor stores each view twice, once under a positional name and once
 * under a sent or received name. Both sets of fields therefore point to the same view objects, and
 * a change made through one is what the other shows.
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

public final class ItemLocationMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Card found under first_container; it is also exposed as cardMap.
   */
  @NonNull
  public final CardView firstCard;

  /**
   * Card found under second_container; no sent or received alias points to it.
   */
  @NonNull
  public final CardView secondCard;

  /**
   * The same object as rootView, not a separate child: bind casts the root instead of looking up
   * an ID.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Found under third_image and also exposed as iconSentMap, while fourthImage is iconReceivedMap.
   */
  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final ProgressBar secondProgress;

  /**
   * Found under first_label and also exposed as textSentTime; thirdText, found under third_label,
   * is textSentPlace.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /** The holder's names for the views above. */
  @NonNull
  public final LinearLayout layoutSent;

  /**
   * An alias of firstCard. Among the received names there is no card.
   */
  @NonNull
  public final CardView cardMap;

  @NonNull
  public final ImageView imageSentMap;

  @NonNull
  public final ProgressBar progressSent;

  /**
   * The same TextView as firstText, the first_label view.
   */
  @NonNull
  public final TextView textSentTime;

  /**
   * The same TextView as thirdText, the third_label view.
   */
  @NonNull
  public final TextView textSentPlace;

  @NonNull
  public final ImageView iconSentMap;

  @NonNull
  public final LinearLayout layoutReceived;

  @NonNull
  public final ImageView imageReceivedMap;

  @NonNull
  public final ProgressBar progressReceived;

  @NonNull
  public final TextView textReceivedTime;

  @NonNull
  public final TextView textReceivedPlace;

  @NonNull
  public final ImageView iconReceivedMap;

  private ItemLocationMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ProgressBar firstProgress,
      @NonNull ProgressBar secondProgress, @NonNull TextView firstText,
      @NonNull LinearLayout firstLayout, @NonNull TextView secondText,
      @NonNull LinearLayout secondLayout, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.firstText = firstText;
    this.firstLayout = firstLayout;
    this.secondText = secondText;
    this.secondLayout = secondLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    // Aliases come from the positional parameters. Sent names map to the first* views plus
    // thirdText and thirdImage, and received names map to the second* views plus fourthText and
    // fourthImage.
    this.layoutSent = firstLayout;
    this.cardMap = firstCard;
    this.imageSentMap = firstImage;
    this.progressSent = firstProgress;
    this.textSentTime = firstText;
    this.textSentPlace = thirdText;
    this.iconSentMap = thirdImage;
    this.layoutReceived = secondLayout;
    this.imageReceivedMap = secondImage;
    this.progressReceived = secondProgress;
    this.textReceivedTime = secondText;
    this.textReceivedPlace = fourthText;
    this.iconReceivedMap = fourthImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationMessageBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // Inflates with attachToRoot false so the container only supplies layout params; it is added
    // to the container only on request, and then container must not be null.
    View root = inflater.inflate(LayoutIds2.item_location_message, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return ItemLocationMessageBinding.bind(root);
  }

  @NonNull
  public static ItemLocationMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one checked is
      // reported. For example, if both first_image and fourth_label are missing, id holds
      // first_image at the break and the message names it.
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

      // The root itself is the content layout. A root that is not a RelativeLayout throws
      // ClassCastException here, before the image lookups run.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ViewIds.first_image;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.second_image;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.third_image;
      ImageView thirdImage = (ImageView) rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.fourth_image;
      ImageView fourthImage = (ImageView) rootView.findViewById(id);
      if (fourthImage == null) {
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

      id = ViewIds.third_label;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = ViewIds.fourth_label;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      // rootView and contentLayout are passed as the same object.
      return new ItemLocationMessageBinding((RelativeLayout) rootView, firstCard, secondCard,
          contentLayout, firstImage, secondImage, thirdImage, fourthImage, firstProgress,
          secondProgress, firstText, firstLayout, secondText, secondLayout, thirdText, fourthText);
    }
    // Converts the failing ID held in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the root gets no parent layout params and is not attached.
    return inflateAndAttach(inflater, null, false);
  }
}
