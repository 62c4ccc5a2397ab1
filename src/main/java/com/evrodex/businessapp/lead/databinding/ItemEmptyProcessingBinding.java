/*
 * Wraps a view tree of the item_empty_processing layout with typed references to its button, two
 * text views, image view and two guidelines. The inflate overloads inflate that layout and pass
 * the result to bind. bind checks each child in turn and returns a binding only when all six
 * exist, so no field of a returned instance is null.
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

public final class ItemEmptyProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button referButton;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextView upgradeDescText;

  @NonNull
  public final ImageView upgradeIcon;

  @NonNull
  public final TextView upgradeTitleText;

  /**
   * Private, so the only instances come from bind after every argument has been checked against
   * null.
   */
  private ItemEmptyProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button referButton, @NonNull Guideline leftMarginGuideline,
      @NonNull Guideline rightMarginGuideline, @NonNull TextView upgradeDescText,
      @NonNull ImageView upgradeIcon, @NonNull TextView upgradeTitleText) {
    this.rootView = rootView;
    this.referButton = referButton;
    this.leftMarginGuideline = leftMarginGuideline;
    this.rightMarginGuideline = rightMarginGuideline;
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
  public static ItemEmptyProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyProcessingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_refer;
      // findChildViewById searches the descendants of rootView but never rootView itself, so the
      // root's own id can't satisfy a lookup.
      Button referButton = ViewBindings.findChildViewById(rootView, id);
      if (referButton == null) {
        break missingId;
      }

      id = R.id.left_margin_empty_processing;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.right_margin_empty_processing;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.upgradeDescFromEmptyProcessing;
      TextView upgradeDescText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDescText == null) {
        break missingId;
      }

      id = R.id.upgradeIconFromEmptyProcessing;
      ImageView upgradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeIcon == null) {
        break missingId;
      }

      id = R.id.upgradeTitleFromEmptyProcessing;
      TextView upgradeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, and the cast needs the root to be a
      // ConstraintLayout.
      return new ItemEmptyProcessingBinding((ConstraintLayout) rootView, referButton,
          leftMarginGuideline, rightMarginGuideline, upgradeDescText, upgradeIcon, upgradeTitleText);
    }
    // Reached only by a break. For example, with btn_refer and left_margin_empty_processing
    // present but right_margin_empty_processing absent, the third lookup fails and the exception
    // names that id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
