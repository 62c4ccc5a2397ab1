/*
 * Holds typed references to the item_feedback_star layout's MaterialRatingBar and its title
 * TextView. inflate and inflateAndAttach inflate the layout and pass its root to bind. bind looks
 * up both children by ID and builds the binding only when both exist.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemFeedbackStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRatingBar rbRating;

  @NonNull
  public final TextView tvRatingTitle;

  /**
   * Private: only bind calls it, after both lookups succeed, so neither field is null.
   */
  private ItemFeedbackStarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar rbRating, @NonNull TextView tvRatingTitle) {
    this.rootView = rootView;
    this.rbRating = rbRating;
    this.tvRatingTitle = tvRatingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackStarBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is true
    // the root is added here and parent must be non-null.
    View root = inflater.inflate(R.layout.item_feedback_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackStarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A missing child breaks out with id naming it; if rbRating is absent, tvRatingTitle is not
    // searched.
    missingId: {
      id = R.id.rbRating;
      MaterialRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFeedbackStarBinding((LinearLayout) rootView, rbRating, tvRatingTitle);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
