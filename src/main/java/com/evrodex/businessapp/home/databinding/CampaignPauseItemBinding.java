/*
 * Binds a layout rooted in a ConstraintLayout to a Button, five TextView views and two Guideline
 * views. The inflate overloads go through bind, which resolves eight IDs in a fixed order inside a
 * labeled block. Success builds the instance with every field set. The first missing ID breaks out
 * to a NullPointerException carrying that ID's resource name.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class CampaignPauseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResume;

  @NonNull
  public final TextView campId;

  @NonNull
  public final TextView campIdLabel;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView stopDateText;

  @NonNull
  public final TextView toText;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument against the layout.
   */
  private CampaignPauseItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnResume,
      @NonNull TextView campId, @NonNull TextView campIdLabel, @NonNull Guideline leftMargin,
      @NonNull Guideline rightMargin, @NonNull TextView startDateText,
      @NonNull TextView stopDateText, @NonNull TextView toText) {
    this.rootView = rootView;
    this.btnResume = btnResume;
    this.campId = campId;
    this.campIdLabel = campIdLabel;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.startDateText = startDateText;
    this.stopDateText = stopDateText;
    this.toText = toText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignPauseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignPauseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // during inflation. It also lets bind run on the inflated root itself, since inflating with
    // attach would return the parent instead.
    View root = inflater.inflate(R.layout.campaign_pause_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignPauseItemBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step sets id before its lookup so the shared error path below knows which view
      // failed. Dropping an assignment would make the message name the previous view instead.
      id = R.id.btnResume;
      Button btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.campId;
      TextView campId = ViewBindings.findChildViewById(rootView, id);
      if (campId == null) {
        break missingId;
      }

      id = R.id.campIdLabel;
      TextView campIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (campIdLabel == null) {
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

      id = R.id.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.stopDateText;
      TextView stopDateText = ViewBindings.findChildViewById(rootView, id);
      if (stopDateText == null) {
        break missingId;
      }

      id = R.id.toText;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout. A different root type
      // throws ClassCastException here, after all eight lookups have passed.
      return new CampaignPauseItemBinding((ConstraintLayout) rootView, btnResume, campId,
          campIdLabel, leftMargin, rightMargin, startDateText, stopDateText, toText);
    }
    // Example: if btnResume, campId and campIdLabel resolve but left_margin does not, id holds
    // R.id.left_margin. getResourceName then gives a package-qualified name ending in
    // id/left_margin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
