/*
 * Wraps a view tree of the item_empty_oops layout with typed, non-null references to its button,
 * two text views, image view and two guidelines. Both inflate overloads build the tree and end in
 * bind, and bind can also be called on a tree the caller already holds. bind fetches the children
 * in a fixed order and either returns a binding with all six filled or throws for the first id it
 * cannot find.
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

public final class ItemEmptyOopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button tryAgainButton;

  @NonNull
  public final TextView errorCauseText;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final ImageView upgradeIcon;

  @NonNull
  public final TextView upgradeTitleText;

  private ItemEmptyOopsBinding(@NonNull ConstraintLayout rootView, @NonNull Button tryAgainButton,
      @NonNull TextView errorCauseText, @NonNull Guideline leftMarginGuideline,
      @NonNull Guideline rightMarginGuideline, @NonNull ImageView upgradeIcon,
      @NonNull TextView upgradeTitleText) {
    this.rootView = rootView;
    this.tryAgainButton = tryAgainButton;
    this.errorCauseText = errorCauseText;
    this.leftMarginGuideline = leftMarginGuideline;
    this.rightMarginGuideline = rightMarginGuideline;
    this.upgradeIcon = upgradeIcon;
    this.upgradeTitleText = upgradeTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyOopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyOopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but passing false builds layout params suited to the parent
    // without attaching the root. Attaching is then done by addView, so setting attachToParent to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_oops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyOopsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and the return at
    // its end is the only way out without an exception.
    missingId: {
      id = R.id.btn_try_again;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.error_txt_cause;
      TextView errorCauseText = ViewBindings.findChildViewById(rootView, id);
      if (errorCauseText == null) {
        break missingId;
      }

      id = R.id.left_margin_empty_oops;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.right_margin_empty_oops;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.upgradeIconFromEmptyOops;
      ImageView upgradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeIcon == null) {
        break missingId;
      }

      id = R.id.upgradeTitleFromEmptyOops;
      TextView upgradeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitleText == null) {
        break missingId;
      }

      // bind needs a ConstraintLayout root, and any other root type fails this cast with a
      // ClassCastException.
      return new ItemEmptyOopsBinding((ConstraintLayout) rootView, tryAgainButton, errorCauseText,
          leftMarginGuideline, rightMarginGuideline, upgradeIcon, upgradeTitleText);
    }
    // If btn_try_again is found but error_txt_cause is not, the second lookup breaks out and the
    // message ends with the full package:id/error_txt_cause resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
