package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * Binds the empty-state layout shown when there are no leads: a ConstraintLayout root with an
 * action button, two margin guidelines, an icon, a title and a description. Both inflate overloads
 * end in bind. bind checks all six children by id in a fixed order and either returns a fully
 * populated binding or throws with the first missing id's resource name.
 */
public final class ItemEmptyNoLeadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Guideline bound to left_margin_empty_no_leads. Guidelines are looked up and required like any
   * other view, so their absence also fails bind.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private ItemEmptyNoLeadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView descText,
      @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.descText = descText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyNoLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyNoLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root for bind, and the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.item_empty_no_leads, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyNoLeadsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Order is button, left guideline, right guideline, description, icon, title. For example, if
    // the right guideline and the icon were both missing, the break happens at
    // right_margin_empty_no_leads and only that id is named.
    missingId: {
      id = R.id.btn_no_leads;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.left_margin_empty_no_leads;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_margin_empty_no_leads;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.upgradeDescFromNoLeads;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.upgradeIconFromNoLeads;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.upgradeTitleFromNoLeads;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all six lookups, so a missing child is always
      // reported before a wrong root type.
      return new ItemEmptyNoLeadsBinding((ConstraintLayout) rootView, actionButton, leftGuideline,
          rightGuideline, descText, iconImage, titleText);
    }
    // Only a break reaches here; getResourceName turns the last tried id into its
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
