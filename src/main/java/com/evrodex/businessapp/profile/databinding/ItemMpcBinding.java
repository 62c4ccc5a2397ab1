/*
 * Holds typed references to three child views of the R.layout.item_mpc card, found once in bind
 * instead of on every access. The inflate overloads build the tree and pass its root to bind. bind
 * looks up iconContainer, ivBenefits and nudge_pcs_title in that order and throws on the first one
 * missing.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMpcBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View iconContainer;

  @NonNull
  public final ImageView ivBenefits;

  @NonNull
  public final TextView nudgePcsTitle;

  private ItemMpcBinding(@NonNull CardView rootView, @NonNull View iconContainer,
      @NonNull ImageView ivBenefits, @NonNull TextView nudgePcsTitle) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.ivBenefits = ivBenefits;
    this.nudgePcsTitle = nudgePcsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned root is the card itself and not the parent. Attaching
    // follows below when it is requested.
    View root = inflater.inflate(R.layout.item_mpc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconContainer;
      View iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.ivBenefits;
      ImageView ivBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefits == null) {
        break missingId;
      }

      id = R.id.nudge_pcs_title;
      TextView nudgePcsTitle = ViewBindings.findChildViewById(rootView, id);
      if (nudgePcsTitle == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a CardView throws ClassCastException even
      // after all three children were found.
      return new ItemMpcBinding((CardView) rootView, iconContainer, ivBenefits, nudgePcsTitle);
    }
    // Reached only through a break, so id names the lookup that failed. For example, it is
    // R.id.ivBenefits when iconContainer exists but ivBenefits does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
