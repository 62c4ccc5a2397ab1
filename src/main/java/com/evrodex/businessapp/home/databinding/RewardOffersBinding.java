/*
 * Binds the reward_offers layout: inflate builds its tree and bind collects a reward text, a
 * title, a description and a divider under a ConstraintLayout root. The root itself also serves as
 * the container field. Any of the four ids that cannot be found makes bind throw with its resource
 * name.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView rewardDesc;

  @NonNull
  public final View rewardDivider;

  @NonNull
  public final TextView rewardTitle;

  /**
   * Private, so instances come only from bind, after all four lookups return non-null views.
   */
  private RewardOffersBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull TextView reward, @NonNull TextView rewardDesc,
      @NonNull View rewardDivider, @NonNull TextView rewardTitle) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.reward = reward;
    this.rewardDesc = rewardDesc;
    this.rewardDivider = rewardDivider;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RewardOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.reward_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardOffersBinding bind(@NonNull View rootView) {
    // Left unassigned until the first lookup; every break below comes after an assignment, so the
    // error path always has an id to report.
    int id;
    missingId: {
      // The root itself serves as container and is cast, not looked up, so it cannot trigger the
      // missing-view path. A root of another type throws ClassCastException before any lookup
      // runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.reward;
      TextView reward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.rewardDesc;
      TextView rewardDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardDesc == null) {
        break missingId;
      }

      id = R.id.rewardDivider;
      // Kept as a plain View, so any view type with this id is accepted.
      View rewardDivider = ViewBindings.findChildViewById(rootView, id);
      if (rewardDivider == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      TextView rewardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, so getRoot and container return the same
      // object.
      return new RewardOffersBinding((ConstraintLayout) rootView, container, reward, rewardDesc,
          rewardDivider, rewardTitle);
    }
    // For example, a layout without rewardTitle leaves id at R.id.rewardTitle, and the message
    // ends with id/rewardTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
