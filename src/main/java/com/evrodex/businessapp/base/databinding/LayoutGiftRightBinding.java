/*
 * Binds the right-side gift layout. Under a ConstraintLayout root it has a Group, a LinearLayout
 * section and six image views, and all eight are exposed as public final fields. inflate inflates
 * the resource, attaches it to parent only when asked, and hands the root to bind. bind looks up
 * each id in a fixed order. Any miss stops the sequence and throws with that view's resource name,
 * so a returned binding has every field non-null.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class LayoutGiftRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, a helper whose referenced views can have their visibility changed
   * together.
   */
  @NonNull
  public final Group giftGroupParticles;

  @NonNull
  public final LinearLayout giftSection;

  @NonNull
  public final ImageView ivCircleOne;

  @NonNull
  public final ImageView ivCircleThree;

  @NonNull
  public final ImageView ivCircleTwo;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivPathOne;

  @NonNull
  public final ImageView ivPathTwo;

  private LayoutGiftRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group giftGroupParticles, @NonNull LinearLayout giftSection,
      @NonNull ImageView ivCircleOne, @NonNull ImageView ivCircleThree,
      @NonNull ImageView ivCircleTwo, @NonNull ImageView ivGiftBox,
      @NonNull ImageView ivPathOne, @NonNull ImageView ivPathTwo) {
    this.rootView = rootView;
    this.giftGroupParticles = giftGroupParticles;
    this.giftSection = giftSection;
    this.ivCircleOne = ivCircleOne;
    this.ivCircleThree = ivCircleThree;
    this.ivCircleTwo = ivCircleTwo;
    this.ivGiftBox = ivGiftBox;
    this.ivPathOne = ivPathOne;
    this.ivPathTwo = ivPathTwo;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root instead of parent. The explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gift_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order: the group, the section, the circles in the order one, three, two,
    // then the gift box and the two paths. The first one that returns null is the one named in the
    // exception.
    missingId: {
      id = R.id.giftGroupParticles;
      Group giftGroupParticles = ViewBindings.findChildViewById(rootView, id);
      if (giftGroupParticles == null) {
        break missingId;
      }

      id = R.id.giftSection;
      LinearLayout giftSection = ViewBindings.findChildViewById(rootView, id);
      if (giftSection == null) {
        break missingId;
      }

      id = R.id.iv_circleOne;
      ImageView ivCircleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleOne == null) {
        break missingId;
      }

      id = R.id.iv_circleThree;
      ImageView ivCircleThree = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleThree == null) {
        break missingId;
      }

      id = R.id.iv_circleTwo;
      ImageView ivCircleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTwo == null) {
        break missingId;
      }

      id = R.id.iv_giftBox;
      ImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.iv_pathOne;
      ImageView ivPathOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPathOne == null) {
        break missingId;
      }

      id = R.id.iv_pathTwo;
      ImageView ivPathTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPathTwo == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root of another type throws
      // ClassCastException here.
      return new LayoutGiftRightBinding((ConstraintLayout) rootView, giftGroupParticles, giftSection,
          ivCircleOne, ivCircleThree, ivCircleTwo, ivGiftBox, ivPathOne, ivPathTwo);
    }
    // Turns the failed id into its package:type/entry name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
