/*
 * Provides typed access to fragment_improve_evrodex_score: two LinearLayout containers, a
 * ProgressBar and two percentage TextViews. Both inflate overloads end in bind, which resolves
 * five child IDs in a fixed order, casts the root to ScrollView and builds the binding. A missing
 * ID aborts binding with a NullPointerException carrying that ID's resource name. Fields are
 * final, set once by the private constructor and never null.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

/**
 * Binds fragment_improve_evrodex_score, whose root is a ScrollView, not a ConstraintLayout like
 * most other layouts in this package.
 */
public final class FragmentImproveEvrodexScoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from layout_profile_items. layoutProfileItemsCompleted comes from a separate ID,
   * layout_profile_items_completed, so each container is looked up on its own.
   */
  @NonNull
  public final LinearLayout layoutProfileItems;

  @NonNull
  public final LinearLayout layoutProfileItemsCompleted;

  /**
   * Bound from pb_completeness_progress. completenessPercent, from tv_completeness_percent, is a
   * separate view.
   */
  @NonNull
  public final ProgressBar completenessProgress;

  @NonNull
  public final TextView completenessPercent;

  /**
   * Bound from zero_percent. It is the last lookup, so it is searched for only when the other four
   * were found.
   */
  @NonNull
  public final TextView zeroPercent;

  private FragmentImproveEvrodexScoreBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutProfileItems, @NonNull LinearLayout layoutProfileItemsCompleted,
      @NonNull ProgressBar completenessProgress, @NonNull TextView completenessPercent,
      @NonNull TextView zeroPercent) {
    this.rootView = rootView;
    this.layoutProfileItems = layoutProfileItems;
    this.layoutProfileItemsCompleted = layoutProfileItemsCompleted;
    this.completenessProgress = completenessProgress;
    this.completenessPercent = completenessPercent;
    this.zeroPercent = zeroPercent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImproveEvrodexScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImproveEvrodexScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching is done afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_improve_evrodex_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImproveEvrodexScoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // A ScrollView holds a single direct child, and findChildViewById searches through that
    // child's subtree. Every ID below must therefore sit somewhere inside the ScrollView's one
    // child.
    missingId: {
      id = R.id.layout_profile_items;
      LinearLayout layoutProfileItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileItems == null) {
        break missingId;
      }

      id = R.id.layout_profile_items_completed;
      LinearLayout layoutProfileItemsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileItemsCompleted == null) {
        break missingId;
      }

      id = R.id.pb_completeness_progress;
      ProgressBar completenessProgress = ViewBindings.findChildViewById(rootView, id);
      if (completenessProgress == null) {
        break missingId;
      }

      id = R.id.tv_completeness_percent;
      TextView completenessPercent = ViewBindings.findChildViewById(rootView, id);
      if (completenessPercent == null) {
        break missingId;
      }

      id = R.id.zero_percent;
      TextView zeroPercent = ViewBindings.findChildViewById(rootView, id);
      if (zeroPercent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ScrollView.
      return new FragmentImproveEvrodexScoreBinding((ScrollView) rootView, layoutProfileItems,
          layoutProfileItemsCompleted, completenessProgress, completenessPercent, zeroPercent);
    }
    // id still holds the ID that failed, which getResourceName turns into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
