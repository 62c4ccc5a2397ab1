/*
 * Binds one service-list card layout to typed fields. The binding covers text views, a chip group,
 * a view group, two barriers and four guidelines. inflate loads the layout and hands the root to
 * bind. bind looks up each view in a fixed order and builds the binding only once all sixteen are
 * found. Any lookup that fails throws with the name of the first missing id, so the binding is
 * either complete or never created. Callers use the public fields to fill in the card and getRoot
 * to place the card.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.evrodex.businessapp.campaign.R;

public final class ItemServiceListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The barriers are required by bind like the visible views, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final Barrier barrierOne;

  @NonNull
  public final Barrier barrierTwo;

  /**
   * The four margin guidelines are also required lookups. A layout without any one of them cannot
   * be bound.
   */
  @NonNull
  public final Guideline bottomMargin;

  /**
   * The chip group holds chip views as its children. Only the group itself is bound here, not any
   * chip inside it.
   */
  @NonNull
  public final ChipGroup cgServices;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once. Showing
   * or hiding grpLead therefore affects several views in the card, not just one.
   */
  @NonNull
  public final Group grpLead;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvAmountSpent;

  @NonNull
  public final TextView tvAmountSpentCount;

  @NonNull
  public final TextView tvCOL;

  @NonNull
  public final TextView tvCOLCount;

  @NonNull
  public final TextView tvLead;

  @NonNull
  public final TextView tvLeadCount;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private, so every field is set only after bind has found all sixteen views.
   */
  private ItemServiceListBinding(@NonNull CardView rootView, @NonNull Barrier barrierOne,
      @NonNull Barrier barrierTwo, @NonNull Guideline bottomMargin, @NonNull ChipGroup cgServices,
      @NonNull Group grpLead, @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull Guideline topMargin, @NonNull TextView tvAmountSpent,
      @NonNull TextView tvAmountSpentCount, @NonNull TextView tvCOL, @NonNull TextView tvCOLCount,
      @NonNull TextView tvLead, @NonNull TextView tvLeadCount, @NonNull TextView tvModify,
      @NonNull TextView tvServiceName, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.barrierOne = barrierOne;
    this.barrierTwo = barrierTwo;
    this.bottomMargin = bottomMargin;
    this.cgServices = cgServices;
    this.grpLead = grpLead;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvAmountSpent = tvAmountSpent;
    this.tvAmountSpentCount = tvAmountSpentCount;
    this.tvCOL = tvCOL;
    this.tvCOLCount = tvCOLCount;
    this.tvLead = tvLead;
    this.tvLeadCount = tvLeadCount;
    this.tvModify = tvModify;
    this.tvServiceName = tvServiceName;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached. The view is added
    // afterwards only when attachToParent is true, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of the block. If tvCOL is missing
    // while the nine lookups before it succeed, id still holds R.id.tvCOL, and that is the id
    // reported. Later ids are never checked, so only one missing view is named per failure.
    missingId: {
      id = R.id.barrier_one;
      Barrier barrierOne = ViewBindings.findChildViewById(rootView, id);
      if (barrierOne == null) {
        break missingId;
      }

      id = R.id.barrier_two;
      Barrier barrierTwo = ViewBindings.findChildViewById(rootView, id);
      if (barrierTwo == null) {
        break missingId;
      }

      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.cg_services;
      ChipGroup cgServices = ViewBindings.findChildViewById(rootView, id);
      if (cgServices == null) {
        break missingId;
      }

      id = R.id.grpLead;
      Group grpLead = ViewBindings.findChildViewById(rootView, id);
      if (grpLead == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tvAmountSpent;
      TextView tvAmountSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSpent == null) {
        break missingId;
      }

      id = R.id.tvAmountSpentCount;
      TextView tvAmountSpentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSpentCount == null) {
        break missingId;
      }

      id = R.id.tvCOL;
      TextView tvCOL = ViewBindings.findChildViewById(rootView, id);
      if (tvCOL == null) {
        break missingId;
      }

      id = R.id.tvCOLCount;
      TextView tvCOLCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCOLCount == null) {
        break missingId;
      }

      id = R.id.tvLead;
      TextView tvLead = ViewBindings.findChildViewById(rootView, id);
      if (tvLead == null) {
        break missingId;
      }

      id = R.id.tvLeadCount;
      TextView tvLeadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadCount == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemServiceListBinding((CardView) rootView, barrierOne, barrierTwo, bottomMargin,
          cgServices, grpLead, leftMargin, rightMargin, topMargin, tvAmountSpent,
          tvAmountSpentCount, tvCOL, tvCOLCount, tvLead, tvLeadCount, tvModify, tvServiceName,
          tvViewMore);
    }
    // getResourceName turns the int id into its full resource name for the error text. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
