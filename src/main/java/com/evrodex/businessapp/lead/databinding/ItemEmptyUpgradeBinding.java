/*
 * Wraps a view tree of the item_empty_upgrade layout with typed references to a button, three text
 * views, an image view and two guidelines. Inflating through either inflate overload and binding
 * an existing tree both go through bind, which looks the seven children up in declaration order.
 * The first absent child stops the lookups and becomes a NullPointerException naming its id, so a
 * caller gets either a fully filled binding or none.
 */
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

public final class ItemEmptyUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextView partnershipText;

  @NonNull
  public final TextView upgradeDescText;

  @NonNull
  public final ImageView upgradeIcon;

  @NonNull
  public final TextView upgradeTitleText;

  /**
   * Arguments arrive in the same order bind looks the views up, and each is stored as given.
   */
  private ItemEmptyUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button upgradeButton, @NonNull Guideline leftMarginGuideline,
      @NonNull Guideline rightMarginGuideline, @NonNull TextView partnershipText,
      @NonNull TextView upgradeDescText, @NonNull ImageView upgradeIcon,
      @NonNull TextView upgradeTitleText) {
    this.rootView = rootView;
    this.upgradeButton = upgradeButton;
    this.leftMarginGuideline = leftMarginGuideline;
    this.rightMarginGuideline = rightMarginGuideline;
    this.partnershipText = partnershipText;
    this.upgradeDescText = upgradeDescText;
    this.upgradeIcon = upgradeIcon;
    this.upgradeTitleText = upgradeTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. attachToParent only decides whether addView is
    // called afterwards, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_empty_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyUpgradeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path with
    // id still set.
    missingId: {
      id = R.id.btn_upgrade;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.left_margin_empty_upgrade;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.right_margin_empty_upgrade;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first one in
      // the sequence is reported.
      id = R.id.tv_partnership;
      TextView partnershipText = ViewBindings.findChildViewById(rootView, id);
      if (partnershipText == null) {
        break missingId;
      }

      id = R.id.upgradeDescFromEmpty;
      TextView upgradeDescText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDescText == null) {
        break missingId;
      }

      id = R.id.upgradeIconFromEmpty;
      ImageView upgradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeIcon == null) {
        break missingId;
      }

      id = R.id.upgradeTitleFromEmpty;
      TextView upgradeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ItemEmptyUpgradeBinding((ConstraintLayout) rootView, upgradeButton,
          leftMarginGuideline, rightMarginGuideline, partnershipText, upgradeDescText, upgradeIcon,
          upgradeTitleText);
    }
    // For example, a tree that holds every view except upgradeDescFromEmpty fails the fifth
    // lookup. The message then becomes the prefix joined with the package:id/upgradeDescFromEmpty
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
