/*
 * Binds the expandable card layout: a LinearLayout root with arrow, chip, icon and info-icon
 * views, title, subtitle and score TextViews, header, container and title layouts, and a ViewStub.
 * inflate builds the tree, and bind resolves eleven children by id, keeping the root itself in two
 * fields. It throws a NullPointerException naming the first missing id. The binding only holds
 * view references and adds no behaviour of its own.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardArrow;

  @NonNull
  public final Chip cardChip;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final RelativeLayout cardHeader;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView cardInfoIcon;

  /**
   * rootLayout is not looked up; bind assigns the root view itself, so rootLayout, getRootView and
   * getRoot all return the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView cardScore;

  /**
   * Holds the stub as it was at bind time. ViewStub.inflate replaces the stub in the tree, after
   * which this field still points at the detached stub, and binding the same root again will not
   * find the stub itself.
   */
  @NonNull
  public final ViewStub cardStub;

  @NonNull
  public final TextView cardSubTitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Thirteen parameters in field order; the root is passed both as rootView and as rootLayout.
   */
  private ExpandableLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardArrow,
      @NonNull Chip cardChip, @NonNull LinearLayout cardContainer,
      @NonNull RelativeLayout cardHeader, @NonNull ImageView cardIcon,
      @NonNull ImageView cardInfoIcon, @NonNull LinearLayout rootLayout,
      @NonNull TextView cardScore, @NonNull ViewStub cardStub, @NonNull TextView cardSubTitle,
      @NonNull TextView cardTitle, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardChip = cardChip;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardIcon = cardIcon;
    this.cardInfoIcon = cardInfoIcon;
    this.rootLayout = rootLayout;
    this.cardScore = cardScore;
    this.cardStub = cardStub;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.llTitle = llTitle;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static ExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.expandable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup, so after a break it names the view that came back
    // null. For example, if card_icon and card_title are both missing, the error names card_icon,
    // which is checked first.
    int id;
    missingId: {
      id = R.id.card_arrow;
      ImageView cardArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.card_chip;
      Chip cardChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (cardChip == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_header;
      RelativeLayout cardHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_info_icon;
      ImageView cardInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardInfoIcon == null) {
        break missingId;
      }

      // Taken from the cast root between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before card_score and the later ids are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.card_score;
      TextView cardScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardScore == null) {
        break missingId;
      }

      id = R.id.card_stub;
      ViewStub cardStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (cardStub == null) {
        break missingId;
      }

      id = R.id.card_sub_title;
      TextView cardSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardSubTitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      return new ExpandableLayoutBinding((LinearLayout) rootView, cardArrow, cardChip, cardContainer,
          cardHeader, cardIcon, cardInfoIcon, rootLayout, cardScore, cardStub, cardSubTitle,
          cardTitle, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
