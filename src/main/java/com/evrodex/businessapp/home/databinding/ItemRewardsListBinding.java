/*
 * Binds item_rewards_list, a CardView root, to fields for an ImageView, five TextViews and a
 * ConstraintLayout found beneath the root. inflate builds the tree from the layout resource and
 * bind resolves the seven children in a fixed order. A binding is returned only when all children
 * are present; otherwise bind throws with the missing ID's resource name. Fields are final and
 * public, so callers write into the views directly but cannot swap them.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemRewardsListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; bind casts the given view to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView rewardDateTime;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardPoints;

  @NonNull
  public final TextView rewardTitle;

  /**
   * A child found by R.id.rewardsList, distinct from the CardView root; because the lookup
   * searches beneath the root, this ID must sit on a descendant.
   */
  @NonNull
  public final ConstraintLayout rewardsList;

  @NonNull
  public final TextView tvRewardStatus;

  private ItemRewardsListBinding(@NonNull CardView rootView, @NonNull TextView rewardDateTime,
      @NonNull TextView rewardDescription, @NonNull ImageView rewardIcon,
      @NonNull TextView rewardPoints, @NonNull TextView rewardTitle,
      @NonNull ConstraintLayout rewardsList, @NonNull TextView tvRewardStatus) {
    this.rootView = rootView;
    this.rewardDateTime = rewardDateTime;
    this.rewardDescription = rewardDescription;
    this.rewardIcon = rewardIcon;
    this.rewardPoints = rewardPoints;
    this.rewardTitle = rewardTitle;
    this.rewardsList = rewardsList;
    this.tvRewardStatus = tvRewardStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated CardView rather than parent; when attachToParent is true
    // the next lines add it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rewards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw; id then holds the ID that was not found.
    missingId: {
      id = R.id.rewardDateTime;
      TextView rewardDateTime = ViewBindings.findChildViewById(rootView, id);
      if (rewardDateTime == null) {
        break missingId;
      }

      id = R.id.rewardDescription;
      TextView rewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.rewardPoints;
      TextView rewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardPoints == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.rewardsList;
      ConstraintLayout rewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }

      id = R.id.tv_reward_status;
      TextView tvRewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardStatus == null) {
        break missingId;
      }

      // Cast after all seven lookups; a root that is not a CardView fails here with
      // ClassCastException.
      return new ItemRewardsListBinding((CardView) rootView, rewardDateTime, rewardDescription,
          rewardIcon, rewardPoints, rewardTitle, rewardsList, tvRewardStatus);
    }
    // Resource name of the missing ID, giving the message a readable entry name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
