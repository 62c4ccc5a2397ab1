/*
 * Holds typed references to the item_nudge_list layout: a background image, title, description,
 * label and improve texts, an action container and an inner ConstraintLayout. inflate and
 * inflateAndAttach inflate the layout and pass its root to bind. bind finds six children by ID and
 * reuses the root itself as the container field. The binding is built only when every lookup
 * succeeds.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class ItemNudgeListBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView notificationNudgeTitle;

  @NonNull
  public final LinearLayout nudgeAction;

  /**
   * Not a child lookup but the root itself, so container and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nudgeImprove;

  @NonNull
  public final TextView nudgeLabel;

  /**
   * An inner ConstraintLayout found under R.id.nudge_type, separate from the root.
   */
  @NonNull
  public final ConstraintLayout nudgeType;

  @NonNull
  public final TextView nudgesDesc;

  /**
   * Private: bind calls it only after all six lookups succeed, so no field is null.
   */
  private ItemNudgeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull TextView notificationNudgeTitle, @NonNull LinearLayout nudgeAction,
      @NonNull ConstraintLayout container, @NonNull TextView nudgeImprove,
      @NonNull TextView nudgeLabel, @NonNull ConstraintLayout nudgeType,
      @NonNull TextView nudgesDesc) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.notificationNudgeTitle = notificationNudgeTitle;
    this.nudgeAction = nudgeAction;
    this.container = container;
    this.nudgeImprove = nudgeImprove;
    this.nudgeLabel = nudgeLabel;
    this.nudgeType = nudgeType;
    this.nudgesDesc = nudgesDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNudgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ItemNudgeListBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is true
    // the root is added here and parent must be non-null.
    View root = inflater.inflate(R.layout.item_nudge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNudgeListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id naming the missing child; if nudge_action is absent,
    // nudge_improve and the later views are never searched.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.notification_nudge_title;
      TextView notificationNudgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationNudgeTitle == null) {
        break missingId;
      }

      id = R.id.nudge_action;
      LinearLayout nudgeAction = ViewBindings.findChildViewById(rootView, id);
      if (nudgeAction == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail, so id still holds R.id.nudge_action here. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nudge_improve;
      TextView nudgeImprove = ViewBindings.findChildViewById(rootView, id);
      if (nudgeImprove == null) {
        break missingId;
      }

      id = R.id.nudge_label;
      TextView nudgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (nudgeLabel == null) {
        break missingId;
      }

      id = R.id.nudge_type;
      // Found under R.id.nudge_type and distinct from the root ConstraintLayout cast above.
      ConstraintLayout nudgeType = ViewBindings.findChildViewById(rootView, id);
      if (nudgeType == null) {
        break missingId;
      }

      id = R.id.nudges_desc;
      TextView nudgesDesc = ViewBindings.findChildViewById(rootView, id);
      if (nudgesDesc == null) {
        break missingId;
      }

      // rootView fills both the root slot and, through container, the container slot.
      return new ItemNudgeListBinding((ConstraintLayout) rootView, bgImage, notificationNudgeTitle,
          nudgeAction, container, nudgeImprove, nudgeLabel, nudgeType, nudgesDesc);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
